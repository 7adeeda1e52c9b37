/*
 * Receives episodes chosen on another screen and appends only the new ones to the edit view
 * model's list. It then posts the list and whether anything was added.
 */
package app.playlist.edit

import app.navigation.ResultListener
import app.data.model.podcast.PodcastEpisodeDomainModel

internal class EpisodeListAddCallback(
    private val viewModel: CommentsViewModel,
) : ResultListener {
    override fun onResult(data: Any?) {
        // A null or non-list result makes this cast throw.
        val episodes = data as List<PodcastEpisodeDomainModel>
        var added = false
        // Only episodes whose id is not in the list yet are added
        for (episode in episodes) {
            var found = false
            for (item in viewModel.episodes) {
                if (item.id == episode.id) {
                    found = true
                    break
                }
            }
            if (!found) {
                viewModel.episodes.add(episode)
                added = true
            }
        }
        viewModel.episodesData.postValue(viewModel.episodes)
        // If every incoming episode was already present, added stays false; for example, returning
        // [a, b] to a list holding a and b posts false.
        viewModel.episodesChanged.postValue(added)
    }
}
