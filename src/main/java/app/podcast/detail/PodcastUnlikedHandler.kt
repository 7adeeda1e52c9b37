package app.podcast.detail

import app.data.model.podcast.PodcastDetailsDomainModel
import app.events.PodcastEvents

/**
 * Publishes the podcast details once the podcast is unliked and ends the liking progress.
 */
internal class PodcastUnlikedHandler(
        private val viewModel: PodcastViewModel
) : (PodcastDetailsDomainModel) -> Unit {

    /**
     * The event is published before the view model state changes, on success of the unlike chain.
     */
    override fun invoke(type: PodcastDetailsDomainModel) {
        PodcastEvents.publishPodcast(type)
        viewModel.isLiking.value = false
        viewModel.podcastDetails.value = type
    }

}
