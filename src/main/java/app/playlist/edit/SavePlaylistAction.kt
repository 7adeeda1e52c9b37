/*
 * Saves edits to an existing playlist. It builds an update request from the edit view model's
 * fields and sends it through the repository, showing loading on subscribe. On success it opens
 * the playlist's detail screen; on failure it logs and stops loading.
 */
package app.playlist.edit

import app.util.applySchedulers
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import io.reactivex.rxkotlin.subscribeBy

internal class SavePlaylistAction(
    private val fragment: CreateEditPlaylistFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Without a playlist id there is nothing to edit, so the action does nothing.
        val playlistId = viewModel.playlistId ?: return
        val repository = viewModel.playlistsRepository
        // An unset searchTextData becomes an empty string; the episode id list is null if
        // episodesData was never set.
        val request =
            PlaylistUpdateRequest(
                viewModel.playlistName,
                viewModel.category,
                viewModel.description,
                viewModel.imgUrl,
                viewModel.searchTextData.value ?: "",
                viewModel.episodesData.value?.map { it.id },
            )
        val disposable =
            repository.playlistsRepository
                .editPlaylist(playlistId, request)
                .doOnSubscribe(ProgressStartConsumer(viewModel))
                .applySchedulers()
                .subscribeBy(
                    onError = OnPlaylistSaveErrorLogger(viewModel),
                    onSuccess = OnPlaylistSavedSuccess(viewModel),
                )
        viewModel.compositeDisposable.add(disposable)
    }
}
