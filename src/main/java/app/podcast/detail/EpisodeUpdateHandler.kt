package app.podcast.detail

import app.data.model.podcast.PodcastEpisodeDomainModel

/**
 * Common handler for when an episode is updated.
 */
internal class EpisodeUpdateHandler(
        private val viewModel: PodcastViewModel
) : (PodcastEpisodeDomainModel) -> Unit {

    /**
     * Generates a new episodes list with the updated episode.
     */
    override fun invoke(type: PodcastEpisodeDomainModel) {
        // Replaces every episode with a matching id; stays null if no episodes are loaded yet.
        viewModel.episodes.value = viewModel.episodes.value
                ?.map { if (it.id == type.id) type else it }
    }

}
