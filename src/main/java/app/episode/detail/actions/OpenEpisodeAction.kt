/*
 * Opens the details screen for the given episode id through the fragment's searchInterface, and
 * does nothing when that interface is null.
 */
package app.episode.detail.actions

import app.util.openEpisodeDetailsScreen

class OpenEpisodeAction(private val episodeDetailsFragment: EpisodeDetailsFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        episodeDetailsFragment.searchInterface?.openEpisodeDetailsScreen(false, episodeId = id)
    }
}
