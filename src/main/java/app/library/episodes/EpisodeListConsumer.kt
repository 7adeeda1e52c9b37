/*
 * Clears the view model's loading flag and appends a loaded page of episodes to its list, treating
 * null as empty.
 */
package app.library.episodes

import app.data.model.podcast.PodcastEpisodeDomainModel

class EpisodeListConsumer(private val viewModel: EpisodesViewModel) :
    (List<PodcastEpisodeDomainModel>) -> Unit {
    override fun invoke(episodes: List<PodcastEpisodeDomainModel>) {
        viewModel.isLoading = false
        viewModel.episodes.value = viewModel.episodes.value.orEmpty() + episodes
    }
}
