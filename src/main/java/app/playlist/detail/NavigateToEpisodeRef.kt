/*
 * Opens an episode from the playlist after pointing the player at the loaded episode list with the
 * PODCAST source. An unloaded list is passed as empty.
 */
package app.playlist.detail

import app.player.state.PlaybackQueue
import app.episode.detail.actions.EpisodeFragmentProvider

internal class NavigateToEpisodeRef(
    private val viewModel: PlaylistDetailViewModel,
) : (String) -> Unit {
    override fun invoke(episodeId: String) {
        val player = viewModel.player
        val source = PlaybackQueue.PlaybackSource.PODCAST
        val list = viewModel.episodesData.value
        player.updateSource(source, list ?: emptyList())
        viewModel.openScreen(
            EpisodeFragmentProvider(episodeId, null),
        )
    }
}
