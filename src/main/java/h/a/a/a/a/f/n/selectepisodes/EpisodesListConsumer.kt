/*
 * Posts each received episode list to the view model's episodesLiveData. postValue allows calling
 * it from any thread.
 */
package h.a.a.a.a.f.n.selectepisodes

import app.data.model.podcast.PodcastEpisodeDomainModel

class EpisodesListConsumer(
    private val viewModel: FeedViewModel
): (List<PodcastEpisodeDomainModel>) -> Unit {
    override fun invoke(list: List<PodcastEpisodeDomainModel>) {
        viewModel.episodesLiveData.postValue(list)
    }
}
