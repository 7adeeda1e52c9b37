package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EpisodesApi {

    @GET("episodes/{episode_id}")
    fun getEpisode(
        @Path("episode_id") episodeId: String
    ): Single<PodcastEpisodeRemoteModel>

    /**
     * Reports a download; the episode is added to the user's library with it.
     */
    @POST("episodes/{episode_id}/downloaded")
    fun sendEpisodeDownloaded(
        @Path("episode_id") episodeId: String
    ): Completable

    /**
     * Newest first, paged by the request's limit and offset.
     */
    @POST("podcasts/{podcast_id}/episodes")
    fun getPodcastEpisodes(
        @Path("podcast_id") podcastId: String,
        @Body request: PodcastEpisodesRequestModel
    ): Single<PodcastEpisodesResponse>
}
