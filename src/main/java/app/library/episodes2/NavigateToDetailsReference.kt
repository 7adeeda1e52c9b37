/*
 * A click callback that sets the playback queue source to downloads with the current episode list,
 * or an empty list if none is loaded. It then opens that episode's details screen.
 */
package app.library.episodes2

import app.episode.detail.actions.EpisodeFragmentProvider
import app.player.state.PlaybackQueue

class NavigateToDetailsReference(
    private val viewModel: EpisodesLibraryViewModel
) : (String) -> Unit {

    override fun invoke(episodeId: String) {
        viewModel.playbackQueue.updateSource(
            PlaybackQueue.PlaybackSource.DOWNLOADS,
            viewModel.episodes.value ?: emptyList()
        )
        viewModel.openScreen(EpisodeFragmentProvider(episodeId, null))
    }
}
