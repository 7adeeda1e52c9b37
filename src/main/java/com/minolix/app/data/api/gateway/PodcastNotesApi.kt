/*
 * Retrofit endpoints for the user's episode notes: create, list a podcast's notes page by page,
 * edit, and delete. Create, edit and delete share one path and differ only by HTTP method.
 */
package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.weltaza.CreateEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.DeleteEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.EditEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.EpisodeNoteResponse
import com.minolix.app.data.model.remote.weltaza.PodcastNotesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Episode notes, the podcast twin of NotesApi: created per episode, loaded per podcast.
 */
interface PodcastNotesApi {

    /**
     * Completable discards any response body, so nothing about the created note comes back from
     * this call.
     */
    @POST("user/podcast_bookmarks")
    fun createEpisodeNote(
        @Body body: CreateEpisodeNoteRequest
    ): Completable

    /**
     * page counts from 0.
     */
    @GET("user/podcast_bookmarks/{podcast_id}")
    fun getPodcastNotes(
        @Path("podcast_id") podcastId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<PodcastNotesResponse>

    @HTTP(method = "DELETE", path = "user/podcast_bookmarks", hasBody = true)
    fun deleteEpisodeNote(
        @Body body: DeleteEpisodeNoteRequest
    ): Completable

    /**
     * Unlike create and delete, this parses the reply into EpisodeNoteResponse, so the edited note
     * can be read from it.
     */
    @PUT("user/podcast_bookmarks")
    fun editEpisodeNote(
        @Body body: EditEpisodeNoteRequest
    ): Single<EpisodeNoteResponse>
}
