/*
 * Success callback used by SavePlaylistAction: stops loading, posts true to savedSuccess for
 * observers, and opens the detail screen for the returned id.
 */
package app.playlist.edit

import app.playlist.detail.PlaylistScreen
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel

internal class OnPlaylistSavedSuccess(
    private val viewModel: CommentsViewModel,
) : (PlaylistRemoteModel) -> Unit {
    override fun invoke(playlist: PlaylistRemoteModel) {
        viewModel.loadingData.postValue(false)
        viewModel.savedSuccess.postValue(true)
        viewModel.openScreen(PlaylistScreen(playlist.id))
    }
}
