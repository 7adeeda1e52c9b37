/*
 * Applies zipped podcast details and the first episode page to the view model, clearing the
 * loading flags and setting title, details, episodes and the last-page flag.
 */
package app.podcast.detail

import app.data.model.podcast.PodcastDetailsDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel

/**
 * Handler for the loaded podcast details together with the first page of episodes.
 */
internal class DetailsEpisodesLoadedHandler(
        private val viewModel: PodcastViewModel
) : (Pair<PodcastDetailsDomainModel, List<PodcastEpisodeDomainModel>>) -> Unit {

    override fun invoke(type: Pair<PodcastDetailsDomainModel, List<PodcastEpisodeDomainModel>>) {
        val (details, episodes) = type
        viewModel.isEpisodesLoading.postValue(false)
        viewModel.title.value = details.title
        viewModel.podcastDetails.value = details
        viewModel.isPageLoading = false
        // Pages are requested 10 at a time, so 7 episodes mark the last page, while exactly 10 do
        // not.
        viewModel.isLastPage = episodes.size < 10
        viewModel.episodes.value = episodes
    }
}
