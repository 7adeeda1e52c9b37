package app.podcast.detail

import app.data.model.podcast.PodcastDetailsDomainModel
import app.events.PodcastEvents

/**
 * A common handler when the podcast details are loaded after a like change.
 */
internal class DetailsLoadedHandler(
        private val viewModel: PodcastViewModel
) : (PodcastDetailsDomainModel) -> Unit {

    /**
     * Liking is cleared before the details are set, so details observers see no change in
     * progress.
     */
    override fun invoke(type: PodcastDetailsDomainModel) {
        PodcastEvents.publishPodcast(type)
        viewModel.isLiking.value = false
        viewModel.podcastDetails.value = type
    }

}
