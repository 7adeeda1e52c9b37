/*
 * Implements the remote episode source by passing each call straight to EpisodesApi, with no
 * caching or mapping of its own.
 */
package app.podcast.episode.source

import io.reactivex.Single
import com.minolix.app.data.api.gateway.EpisodesApi
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse

class EpisodesApiRemoteDataSource(private val api: EpisodesApi) : EpisodeRemoteDataSource {
    override fun fetchEpisode(episodeId: String) = api.getEpisode(episodeId)

    override fun markEpisodeDownloaded(episodeId: String) = api.sendEpisodeDownloaded(episodeId)

    /**
     * Page and size are packed into a request model; the other methods pass only the id.
     */
    override fun getPodcastEpisodes(podcastId: String, page: Int, pageSize: Int): Single<PodcastEpisodesResponse> {
        return api.getPodcastEpisodes(podcastId, PodcastEpisodesRequestModel(page, pageSize))
    }

}
