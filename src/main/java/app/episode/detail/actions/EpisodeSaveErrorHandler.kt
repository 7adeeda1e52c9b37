/*
 * Error callback for adding an episode: clears the progress flag, then logs the error at debug
 * level.
 */
package app.episode.detail.actions

class EpisodeSaveErrorHandler(private val viewModel: DownloadViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.progressData.value = false
        timber.log.Timber.d(error)
    }
}
