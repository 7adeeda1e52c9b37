/*
 * Contract for the episode server: fetch one episode, report a download as a Completable with no
 * result, and fetch a podcast's episodes one page at a time.
 */
package app.podcast.episode.source

import io.reactivex.Completable
import io.reactivex.Single
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse

interface EpisodeRemoteDataSource {

    fun fetchEpisode(episodeId: String): Single<PodcastEpisodeRemoteModel>

    fun markEpisodeDownloaded(episodeId: String): Completable

    fun getPodcastEpisodes(podcastId: String, page: Int, pageSize: Int): Single<PodcastEpisodesResponse>

}
