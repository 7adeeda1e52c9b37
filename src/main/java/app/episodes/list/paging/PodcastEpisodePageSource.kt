/*
 * Page source for one podcast, passing its id together with the requested limit and offset to the
 * episodes loader.
 */
package app.episodes.list.paging

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.podcast.usecase.EpisodesListLoader
import io.reactivex.Single

class PodcastEpisodePageSource(
    private val podcastId: String,
    private val getEpisodesUseCase: EpisodesListLoader
) : EpisodePageSource {

    override fun loadPage(limit: Int, offset: Int): Single<List<PodcastEpisodeDomainModel>> {
        return getEpisodesUseCase.loadEpisodes(podcastId, limit, offset)
    }

}
