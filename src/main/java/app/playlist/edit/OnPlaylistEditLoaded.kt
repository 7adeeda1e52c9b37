/*
 * Fills the edit view model from a loaded playlist. It stops loading, stores the model, its name,
 * category and original image URL, and clears the search text and description. It also appends the
 * playlist's episodes when the model has any.
 */
package app.playlist.edit

import com.minolix.app.data.model.local.playlists.PlaylistDomainModel

internal class OnPlaylistEditLoaded(
    private val viewModel: CommentsViewModel,
) : (PlaylistDomainModel) -> Unit {
    override fun invoke(model: PlaylistDomainModel) {
        viewModel.loadingData.value = false
        viewModel.playlistData.value = model
        viewModel.originalImgUrl = model.imgUrl
        viewModel.imgUrlData.postValue(viewModel.imgUrl)
        viewModel.playlistName = model.name
        viewModel.category = model.category
        viewModel.searchText = ""
        viewModel.description = ""
        model.episodes?.let {
            viewModel.episodes.addAll(it)
            viewModel.episodesData.postValue(viewModel.episodes)
        }
    }
}
