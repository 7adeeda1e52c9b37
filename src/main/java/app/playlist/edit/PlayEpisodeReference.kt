/*
 * Starts playback of one episode from the editor's loaded list and, once playback has started,
 * opens that episode's screen.
 */
package app.playlist.edit

import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PlayEpisodeReference(private val viewModel: CommentsViewModel) :
    (String) -> Unit {

  override fun invoke(episodeId: String) {
    // If the list is not loaded or has no episode with this id, nothing happens.
    val episode = viewModel.episodesData.value?.find { it.id == episodeId }
    episode?.let { podcastEpisode ->
      with(viewModel) {
        episodePlaybackStarter.playEpisodes(
            initialEpisode = podcastEpisode,
            episodes = requireNotNull(viewModel.episodesData.value),
            isPause = false)
            .applySchedulers()
            .subscribeBy(onError = LogErrorHandler,
                onComplete = OpenEpisodeAction(
                    viewModel = this,
                    episodeId = episodeId,
                    episode = podcastEpisode))
            .addTo(compositeDisposable)
      }
    }
  }
}
