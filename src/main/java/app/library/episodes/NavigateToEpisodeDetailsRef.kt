/*
 * Before opening an episode's details, makes the library the playback queue source, using the
 * loaded episodes or an empty list.
 */
package app.library.episodes

import app.player.state.PlaybackQueue.PlaybackSource
import app.episode.detail.actions.EpisodeFragmentProvider

class NavigateToEpisodeDetailsRef(private val viewModel: EpisodesViewModel) : (String) -> Unit {
    override fun invoke(episodeId: String) {
        viewModel.playbackQueue.updateSource(PlaybackSource.LIBRARY, viewModel.episodes.value.orEmpty())
        viewModel.openScreen(EpisodeFragmentProvider(episodeId, null))
    }
}
