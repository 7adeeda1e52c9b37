/*
 * Removes one episode from the edit list, matched by equals. It posts the list even when the
 * episode was not in it.
 */
package app.playlist.edit

import app.data.model.podcast.PodcastEpisodeDomainModel

internal class RemoveEpisodeAction(
    private val fragment: CreateEditPlaylistFragment,
    private val episode: PodcastEpisodeDomainModel,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        if (viewModel.episodes.contains(episode)) {
            viewModel.episodes.remove(episode)
        }
        viewModel.episodesData.postValue(viewModel.episodes)
    }
}
