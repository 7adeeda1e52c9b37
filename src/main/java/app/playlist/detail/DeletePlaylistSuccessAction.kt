/*
 * Reports a successful deletion under the "playlist_delete_result" key, and only then navigates
 * back.
 */
package app.playlist.detail

internal class DeletePlaylistSuccessAction(
    private val viewModel: PlaylistDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.router.sendResult("playlist_delete_result", true)
        viewModel.router.goBack()
    }
}
