/*
 * Error callback for saving: posts false to loadingData, which works from any thread, then logs.
 */
package app.playlist.edit

import timber.log.Timber

internal class OnPlaylistSaveError(
    private val viewModel: CommentsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.loadingData.postValue(false)
        Timber.d(it)
    }
}
