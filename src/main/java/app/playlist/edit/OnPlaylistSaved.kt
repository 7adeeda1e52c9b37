/*
 * Success callback for saving a playlist: stops loading and opens the detail screen for the
 * returned playlist's id.
 */
package app.playlist.edit

import app.playlist.detail.PlaylistScreen
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel

internal class OnPlaylistSaved(
    private val viewModel: CommentsViewModel,
) : (PlaylistRemoteModel) -> Unit {
    override fun invoke(playlist: PlaylistRemoteModel) {
        viewModel.loadingData.postValue(false)
        viewModel.openScreen(PlaylistScreen(playlist.id))
    }
}
