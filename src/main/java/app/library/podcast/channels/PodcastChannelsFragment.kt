/*
 * Library screen that lists the user's subscribed podcast channels in a two-column grid with
 * paging and unsubscribe. bindViewModel wires three observers: new lists go to the adapter and
 * switch between the grid and the empty view, the unauthorized flag swaps the empty view's image
 * and subtitle, and each unsubscribe event shows a toast. Row taps open podcast details and delete
 * taps show a confirmation dialog. Both go through helper functions that reach the view model via
 * getViewModel. Scrolling near the end of the grid asks the view model for more podcasts.
 */
package app.library.podcast.channels

import androidx.recyclerview.widget.GridLayoutManager
import app.common.paging.EndlessScrollListener
import app.data.model.podcast.PodcastDetailsDomainModel
import app.ui.library.LibraryListFragment
import app.util.setVisible
import app.util.showToast
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_list.*

class PodcastChannelsFragment : LibraryListFragment<SubscribedPodcastsViewModel>(SubscribedPodcastsViewModel::class) {

    companion object {

        const val REQUEST_CODE = 0

        // Gives the helper classes of this screen access to the fragment's view model.
        fun getViewModel(fragment: PodcastChannelsFragment) = fragment.viewModel
    }

    // Built on first access in setupViews by the factory below, so the adapter's callbacks can
    // capture this fragment.
    private val listAdapter by lazy(ChannelAdapterFactory())

    override fun bindViewModel() {
        super.bindViewModel()
        with(viewModel) {
            observe(podcastChannels, ContentListObserver())
            observe(isUnauthorizedState, UnauthorizedStateObserver())
            observe(unsubscribeEvent, SubscribeResultObserver())
        }
    }

    override fun setupList() {
        // Default empty-state content, which UnauthorizedStateObserver also calls to restore it
        // when the user is authorized.
        with(imvEmpty) {
            setImageResource(R.drawable.ic_podcast)
        }
        with(tvEmptyTitle) { text = getString(R.string.library_empty_podcast_channels_title) }
        with(tvEmptySubtitle) { text = getString(R.string.library_empty_podcast_channels_sub_title) }
    }

    override fun setupViews() {
        with(rvList) {
            setHasFixedSize(true)
            val manager = GridLayoutManager(requireContext(), 2)
            layoutManager = manager
            adapter = listAdapter
            addItemDecoration(GridSpacingDecoration())
            addOnScrollListener(InfiniteScrollListener(manager))
        }
    }

    override fun setupSettings() {
        super.setupSettings()
        tvSubTitle.text = getString(R.string.library_podcast_channels_item)
    }

    private inner class ContentListObserver : (List<PodcastDetailsDomainModel>) -> Unit {

        override fun invoke(list: List<PodcastDetailsDomainModel>) {
            listAdapter.submitList(list)
            // Exactly one of the grid and the empty view is visible, so an empty list hides the
            // grid and shows the placeholder.
            rvList.setVisible(list.isNotEmpty())
            llEmpty.setVisible(list.isEmpty())
        }
    }

    private inner class UnauthorizedStateObserver : (Boolean) -> Unit {

        override fun invoke(state: Boolean) {
            // In the unauthorized case only the image and subtitle change, and the title keeps the
            // text set by setupList.
            if (state.not()) {
                setupList()
            } else {
                with(imvEmpty) {
                    setImageResource(R.drawable.ic_no_results_72)
                }
                with(tvEmptySubtitle) { text = getString(R.string.library_podcast_channels_unauthorized_message) }
            }
        }
    }

    private inner class SubscribeResultObserver : (Unit) -> Unit {

        override fun invoke(state: Unit) {
            requireContext().showToast(getString(R.string.successfully_unsubscribed_from_podcast))
        }
    }

    private inner class ChannelAdapterFactory : () -> PodcastChannelAdapter {

        override fun invoke() = PodcastChannelAdapter(
                onItemClick = NavigateToPodcastDetailsFunction(PodcastChannelsFragment.getViewModel(this@PodcastChannelsFragment)),
                onItemDeleteClick = ShowUnsubscribeDialogFunction(this@PodcastChannelsFragment)
        )
    }

    private inner class InfiniteScrollListener(manager: GridLayoutManager): EndlessScrollListener(manager, true) {

        override fun isLoading() = PodcastChannelsFragment.getViewModel(this@PodcastChannelsFragment).isAllLoaded

        override fun isLastPage() = PodcastChannelsFragment.getViewModel(this@PodcastChannelsFragment).isLoading

        override fun loadMore() {
            PodcastChannelsFragment.getViewModel(this@PodcastChannelsFragment).loadPodcasts(false)
        }
    }
}
