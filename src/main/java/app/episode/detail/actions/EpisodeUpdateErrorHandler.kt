/*
 * Error callback for episode updates such as marking unplayed: clears the progress flag and logs
 * the error.
 */
package app.episode.detail.actions

class EpisodeUpdateErrorHandler(private val viewModel: DownloadViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.progressData.value = false
        timber.log.Timber.d(error)
    }
}
