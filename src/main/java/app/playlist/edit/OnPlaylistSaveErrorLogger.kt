/*
 * Logs the save error first, then posts false to loadingData; SavePlaylistAction uses it.
 */
package app.playlist.edit

import timber.log.Timber

internal class OnPlaylistSaveErrorLogger(
    private val viewModel: CommentsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.d(it)
        viewModel.loadingData.postValue(false)
    }
}
