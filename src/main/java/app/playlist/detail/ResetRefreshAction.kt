/*
 * Completion callback after an episode is deleted: clears refreshingData, then reloads through
 * loadMore(true).
 */
package app.playlist.detail

internal class ResetRefreshAction(
    private val viewModel: PlaylistDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshingData.postValue(false)
        viewModel.loadMore(true)
    }
}
