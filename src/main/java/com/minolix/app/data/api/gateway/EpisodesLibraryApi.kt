package com.minolix.app.data.api.gateway

import c1.a.b
import c1.a.y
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
    ): b

    /**
     * Removes by episode ID in the path, unlike the add call, which sends a request body.
     */
    @DELETE("episodes/library/{episode_id}")
    fun removeEpisodeFromLibrary(
        @Path("episode_id") episodeId: String
    ): b

    /**
     * Pages with limit and offset query parameters, both required.
     */
    @GET("episodes/library")
    fun loadLibraryEpisodes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): y<PodcastEpisodesResponse>

}
