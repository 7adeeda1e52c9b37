/*
 * A Cicerone screen that opens PodcastFragment for one podcast id.
 */
package app.podcast.detail

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** The screen of the podcast [podcastId]. */
class PodcastDetailsFragmentFactory(private val podcastId: String) : SupportAppScreen() {
    /**
     * Builds a new fragment on each call, storing the id under ARG_PODCAST_ID, where
     * PodcastFragment reads it.
     */
    override fun getFragment(): Fragment = PodcastFragment().apply {
        arguments = bundleOf(PodcastFragment.ARG_PODCAST_ID to podcastId)
    }
}
