/*
 * Error callback for loading playlist details: clears progressData and logs. It uses setValue, so
 * it must run on the main thread.
 */
package app.playlist.detail

import timber.log.Timber

internal class OnPlaylistDetailError(
    private val viewModel: PlaylistDetailViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.progressData.value = false
        Timber.d(it)
    }
}
