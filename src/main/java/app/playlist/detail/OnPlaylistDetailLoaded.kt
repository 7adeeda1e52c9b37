/*
 * Success callback for loading playlist details: hides progress, then publishes the model. It uses
 * setValue, so it must run on the main thread.
 */
package app.playlist.detail

import com.minolix.app.data.model.local.playlists.PlaylistDomainModel

internal class OnPlaylistDetailLoaded(
    private val viewModel: PlaylistDetailViewModel,
) : (PlaylistDomainModel) -> Unit {
    override fun invoke(model: PlaylistDomainModel) {
        viewModel.progressData.value = false
        viewModel.playlistData.value = model
    }
}
