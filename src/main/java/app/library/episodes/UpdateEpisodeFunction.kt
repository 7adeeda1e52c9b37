/*
 * Replaces the episode whose id matches, then drops episodes no longer added to the library. A
 * null list stays null.
 */
package app.library.episodes

import app.data.model.podcast.PodcastEpisodeDomainModel

class UpdateEpisodeFunction(private val viewModel: EpisodesViewModel) :
    (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel) {
        viewModel.episodes.value = viewModel.episodes.value?.map {
            if (it.id == episode.id) episode else it
        }?.filter { it.isAddedToLib }
    }
}
