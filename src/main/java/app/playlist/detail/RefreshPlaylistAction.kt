/*
 * A no-argument callback that asks the detail view model to refresh.
 */
package app.playlist.detail

internal class RefreshPlaylistAction(
    private val fragment: PlaylistDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
