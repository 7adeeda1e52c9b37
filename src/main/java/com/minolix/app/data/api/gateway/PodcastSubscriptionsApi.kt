/*
 * Retrofit endpoints for the user's podcast subscriptions: subscribe with a request body, page the
 * subscribed channels by offset and limit, and unsubscribe by the id in the path.
 */
package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.podcasts.PodcastSubscriptionsRequest
import com.minolix.app.data.model.remote.podcasts.PodcastsDetailsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PodcastSubscriptionsApi {

    @POST("user/subscriptions")
    fun subscribeToPodcast(
        @Body request: PodcastSubscriptionsRequest
    ): Completable

    /**
     * Callers pass the number of channels already loaded, then the page size.
     */
    @GET("user/subscriptions")
    fun loadSubscribedPodcasts(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<PodcastsDetailsResponse>

    /**
     * Unsubscribing takes the id in the path, while subscribing sends a body; the reply carries no
     * data.
     */
    @DELETE("user/subscriptions/{podcast_id}")
    fun unsubscribeFromPodcast(
        @Path("podcast_id") podcastId: String
    ): Completable
}
