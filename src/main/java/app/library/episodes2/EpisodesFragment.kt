/*
 * A library screen for downloaded podcast episodes. It observes the view model's episode list and
 * shows either the list or the empty-state panel. It submits the episodes to an EpisodeAdapter,
 * with an EpisodeListAnimator that runs once the diff is applied. Row clicks go to
 * NavigateToDetailsReference. The setup overrides fill in the empty-state icon and texts, the
 * adapter and divider, and the subtitle.
 */
package app.library.episodes2

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.DividerItemDecoration
import app.util.setVisible
import app.ui.library.LibraryListFragment
import com.minolix.app.prod.R

class EpisodesFragment : LibraryListFragment<EpisodesLibraryViewModel>(
    EpisodesLibraryViewModel::class
) {

    /**
     * Starts false for each fragment instance and is set by EpisodeListAnimator, so the entrance
     * animation plays at most once per instance.
     */
    var listAnimationPlayed = false

    /**
     * lazy delays creating the adapter, and reading viewModel, until the adapter is first used.
     */
    private val listAdapter by lazy {
        EpisodeAdapter(onItemClick = NavigateToDetailsReference(viewModel))
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Exactly one of rvList and llEmpty is visible. An empty list is still submitted so that
        // the adapter clears old rows.
        observe(viewModel.episodes) { episodes ->
            requireView().findViewById<RecyclerView>(R.id.rvList).setVisible(episodes.isNotEmpty())
            requireView().findViewById<LinearLayout>(R.id.llEmpty).setVisible(episodes.isEmpty())
            listAdapter.submitList(
                episodes,
                EpisodeListAnimator(
                    this,
                    episodes
                )
            )
        }
    }

    override fun setupList() {
        requireView().findViewById<AppCompatImageView>(R.id.imvEmpty)
            .setImageResource(R.drawable.ic_podcast)
        requireView().findViewById<TextView>(R.id.tvEmptyTitle)
            .setText(getString(R.string.library_empty_episodes_title))
        requireView().findViewById<TextView>(R.id.tvEmptySubtitle)
            .setText(getString(R.string.library_empty_downloaded_episodes_sub_title))
    }

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            adapter = listAdapter

            // Show dividers
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_episodes_divider)!!,
                    resources.getDimensionPixelOffset(R.dimen.margin_24)
                )
            )
        }
    }

    override fun setupSettings() {
        super.setupSettings()

        requireView().findViewById<TextView>(R.id.tvSubTitle).setText(
            getString(R.string.library_downloaded_podcast_episodes))
    }
}
