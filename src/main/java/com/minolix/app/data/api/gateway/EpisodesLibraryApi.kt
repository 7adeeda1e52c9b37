/*
 * Retrofit endpoints for an episode library. Adding and removing entries only signal completion or
 * error, with no parsed body, while listing pages through the collection by limit and offset.
 */
package com.minolix.app.data.api.gateway

import io.reactivex.Completable
import io.reactivex.Single
import com.minolix.app.data.model.remote.podcasts.AddEpisodeRequest
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EpisodesLibraryApi {

    @POST("episodes/library")
    fun addEpisodeToLibrary(
        @Body request: AddEpisodeRequest
    ): Completable

    /**
     * The episode id goes into the URL path rather than a request body.
     */
    @DELETE("episodes/library/{episode_id}")
    fun removeEpisodeFromLibrary(
        @Path("episode_id") episodeId: String
    ): Completable

    @GET("episodes/library")
    fun loadLibraryEpisodes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<PodcastEpisodesResponse>

}
