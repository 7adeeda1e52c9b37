package app.podcast.detail

import app.data.model.podcast.PodcastDetailsDomainModel
import app.events.PodcastEvents

/**
 * A handler for loaded podcast details.
 */
internal class PodcastLoadedHandler(
        private val viewModel: PodcastViewModel
) : (PodcastDetailsDomainModel) -> Unit {

    /**
     * Publishes the podcast details, hides the loading progress, updates the details and signals the
     * completion.
     */
    override fun invoke(type: PodcastDetailsDomainModel) {
        // Completion is emitted last, so its observers already see the new details and the hidden
        // progress.
        PodcastEvents.publishPodcast(type)
        viewModel.isLoading.value = false
        viewModel.podcastDetails.value = type
        viewModel.loadCompleted.emit()
    }

}
