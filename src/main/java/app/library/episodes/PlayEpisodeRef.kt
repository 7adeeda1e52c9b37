/*
 * Starts library playback of a clicked episode with the loaded list as its context, then opens the
 * player. Failures are only logged.
 */
package app.library.episodes

import io.reactivex.rxkotlin.subscribeBy

class PlayEpisodeRef(private val viewModel: EpisodesViewModel) : (String) -> Unit {
    override fun invoke(episodeId: String) {
        // An unloaded list or an unknown id returns without playing.
        val episodes = viewModel.episodes.value ?: return
        val episode = episodes.find { it.id == episodeId } ?: return

        viewModel.playLibraryUseCase.playLibraryEpisodes(episode, requireNotNull(viewModel.episodes.value), false)
            .subscribeBy(
                onComplete = PlayEpisodeAction(viewModel, episodeId, episode),
                onError = PlaybackErrorLogger
            ).also { viewModel.compositeDisposable.add(it) }
    }
}
