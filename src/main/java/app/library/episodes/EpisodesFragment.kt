/*
 * Shows the library's episodes in a RecyclerView bound to view-model LiveData. It switches to an
 * empty-state panel when there are none, and asks the view model for more as the user scrolls.
 * Item clicks go to small handler objects that hold the view model or this fragment.
 * listAnimationPlayed is shared with LayoutAnimationRunner so the entry animation plays once.
 */
package app.library.episodes

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.paging.DividerItemDecoration
import app.common.paging.EndlessScrollListener
import app.ui.library.LibraryListFragment
import app.ui.library.episodes.EpisodeAdapter
import app.ui.library.model.PodcastEpisodeUi
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_list.*

class EpisodesFragment : LibraryListFragment<EpisodesViewModel>(EpisodesViewModel::class) {
    companion object {
        private const val DEFAULT_VALUE = 0;
    }

    private val listAdapter: EpisodeAdapter by lazy {
        EpisodeAdapter(
            NavigateToEpisodeDetailsRef(viewModel),
            PlayEpisodeRef(viewModel),
            MoreFromLibraryHandler(this)
        )
    }

    // LayoutAnimationRunner sets this on the first non-empty list, and nothing here resets it.
    var listAnimationPlayed: Boolean = false

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.episodeList, ::onContentListChanged)
        observe(viewModel.isUnauthorized, ::onUnauthorizedStateChanged)
    }

    private fun onContentListChanged(list: List<PodcastEpisodeUi>) {
        // Exactly one of the list and the empty-state panel is visible at a time.
        rvList.isVisible = list.isNotEmpty()
        llEmpty.isVisible = list.isEmpty()
        // The runnable runs after the new list is committed, so the animation applies to the new
        // items.
        listAdapter.submitList(list, LayoutAnimationRunner(this, list))
    }

    private fun onUnauthorizedStateChanged(isUnauthorized: Boolean) {
        // Authorized users get the usual empty-state texts. Otherwise the icon and subtitle show
        // the unauthorized message, while the title keeps its previous text.
        if (isUnauthorized.not()) {
            setupList()
        } else {
            imvEmpty.setImageResource(R.drawable.ic_no_results_72)
            tvEmptySubtitle.text = getString(R.string.library_episodes_unauthorized_message)
        }
    }

    override fun setupList() {
        imvEmpty.setImageResource(R.drawable.ic_podcast)
        tvEmptyTitle.text = getString(R.string.library_empty_episodes_title)
        tvEmptySubtitle.text = getString(R.string.library_empty_episodes_sub_title)
    }

    override fun setupViews() {
        rvList.adapter = listAdapter
        val divider =
            DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.ic_episodes_divider)!!,
                rvList.resources.getDimensionPixelOffset(R.dimen.margin_24))
        rvList.addItemDecoration(divider)
        // This needs a LinearLayoutManager already set on rvList, because any other manager makes
        // the cast throw.
        rvList.addOnScrollListener(EpisodesScrollListener(rvList.layoutManager as LinearLayoutManager))
    }

    override fun setupSettings() {
        super.setupSettings()
        tvSubTitle.text = getString(R.string.library_podcast_episodes)
    }

    inner class EpisodesScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager, true) {
        override fun isLoading(): Boolean = viewModel.isLoading

        override fun isLastPage(): Boolean = viewModel.isLastPage

        override fun loadMore() {
            viewModel.loadEpisodes(paging = false)
        }
    }
}
