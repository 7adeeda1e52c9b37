package unnamed

import app.podcast.detail.PodcastDetailsFragmentFactory
import app.ui.podcasts.PodcastsFragment

/**
 * Clicks of the Discover podcasts tab: mode 0 opens the podcast, 1 searches podcasts of the
 * category, 2 podcasts in the language.
 */
class PodcastSelectHandler(private val mode: Int, private val fragment: PodcastsFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        when (mode) {
            0 -> fragment.viewModel.openScreen(PodcastDetailsFragmentFactory(id))
            1 -> fragment.callbacks?.dispatchPlayback(false, id, null, null, null)
            else -> fragment.callbacks?.dispatchPlayback(false, null, id, null, null)
        }
    }
}
