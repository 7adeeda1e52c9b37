/*
 * Removes the episodes returned from a selection screen from the edit view model's list, then
 * posts the list. Matching uses equals here, not the id comparison used when adding.
 */
package app.playlist.edit

import app.navigation.ResultListener
import app.data.model.podcast.PodcastEpisodeDomainModel

internal class EpisodeListRemoveCallback(
    private val viewModel: CommentsViewModel,
) : ResultListener {
    override fun onResult(data: Any?) {
        val episodes = data as List<PodcastEpisodeDomainModel>
        for (episode in episodes) {
            if (viewModel.episodes.contains(episode)) {
                viewModel.episodes.remove(episode)
            }
        }
        viewModel.episodesData.postValue(viewModel.episodes)
    }
}
