/*
 * Opens the episode details screen for the given id, after clearing the playback queue's source
 * and emptying its episode list.
 */
package app.podcast.search

import app.episode.detail.actions.EpisodeFragmentProvider

class EpisodeDetailsRef(private val viewModel: NoteEditor) : (String) -> Unit {

    override fun invoke(id: String) {
        viewModel.playbackQueue.run {
            source = null
            episodes = emptyList()
        }

        viewModel.openScreen(EpisodeFragmentProvider(id, null))
    }
}
