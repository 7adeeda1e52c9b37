/*
 * Error callback for loading a playlist to edit: clears loadingData with setValue, so it needs the
 * main thread, and logs.
 */
package app.playlist.edit

import timber.log.Timber

internal class OnPlaylistEditLoadError(
    private val viewModel: CommentsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.loadingData.value = false
        Timber.d(it)
    }
}
