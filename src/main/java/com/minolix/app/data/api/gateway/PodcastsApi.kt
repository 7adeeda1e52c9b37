package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.podcasts.PodcastDetailsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastSearchItemsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PodcastsApi {

    /**
     * Newest first; only the request's page and pageSize are read.
     */
    @POST("podcasts/list")
    fun loadPodcasts(
        @Body request: PodcastRequestModel
    ): Single<PodcastsResponse>

    /**
     * Finds both channels and episodes; each item says which it is.
     */
    @POST("podcasts/search")
    fun searchPodcasts(
        @Body request: PodcastRequestModel
    ): Single<PodcastSearchItemsResponse>

    @GET("podcasts/{podcast_id}")
    fun loadPodcastDetails(
        @Path("podcast_id") podcastId: String
    ): Single<PodcastDetailsResponse>
}
