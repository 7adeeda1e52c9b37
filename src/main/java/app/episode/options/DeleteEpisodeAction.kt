/*
 * Runs when the delete dialog is confirmed: removes the episode from the library, reloads its
 * details and hands them to EpisodeSavedLambda, only logging errors; the subscription joins the
 * view model's compositeDisposable.
 */
package app.episode.options

import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

internal class DeleteEpisodeAction(private val holder:EpisodeOptionSelectedLambda): () -> Unit {
    override fun invoke() {
        with(holder.holder.viewModel) {
            addToLibraryUseCase.run {
                // andThen starts the reload only after removal completes, so a failed removal
                // skips the reload and reaches ErrorLogRemoveLambda.
                libraryRepository.removeEpisodeFromLibrary(episodeId)
                    .andThen(getEpisodeUseCase.loadEpisodeDetails(episodeId))
                    .applySchedulers()
                    .subscribeBy(
                        onSuccess = EpisodeSavedLambda(this@with),
                        onError = ErrorLogRemoveLambda
                    ).addTo(this@with.compositeDisposable)
            }
        }
    }
}
