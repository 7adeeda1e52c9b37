/*
 * Shows the library variant of the episode options dialog for the given id, hosted in the
 * fragment's child fragment manager.
 */
package app.library.episodes

import app.episode.options.EpisodeMoreFragment
import app.download.state.EpisodeOptionsSet

class MoreFromLibraryHandler(private val fragmentHolder: EpisodesFragment) : (String) -> Unit {
    override fun invoke(episodeId: String) {
        EpisodeMoreFragment.newInstance(
            episodeId = episodeId,
            optionsSet = EpisodeOptionsSet.LIBRARY,
            null
        ).show(fragmentHolder.childFragmentManager, "episode_more_from_library")
    }
}
