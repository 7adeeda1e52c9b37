/*
 * Opens an episode from the editor after loading the current episode list into the playback queue.
 */
package app.playlist.edit

import app.player.state.PlaybackQueue
import app.episode.detail.actions.EpisodeFragmentProvider

class NavigateEpisodeReference(private val viewModel: CommentsViewModel) :
    (String) -> Unit {

  override fun invoke(episodeId: String) {
    // The queue is filled first with the current list, or with an empty list when none is loaded,
    // so it is already set when the screen opens.
    viewModel.playbackQueue.updateSource(
        fromList = PlaybackQueue.PlaybackSource.PODCAST,
        episodes = viewModel.episodesData.value ?: emptyList())
    viewModel.openScreen(EpisodeFragmentProvider(episodeId = episodeId, subscribeToPodcast = null))
  }
}
