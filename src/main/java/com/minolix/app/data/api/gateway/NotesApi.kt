/*
 * Retrofit endpoints for notes under user/bookmarks: load per book, create, delete and edit. Only
 * edit returns the updated note, while create and delete signal just completion or error.
 */
package com.minolix.app.data.api.gateway

import io.reactivex.Completable
import io.reactivex.Single
import com.minolix.app.data.model.remote.CreateNoteRequest
import com.minolix.app.data.model.remote.DeleteNoteRequest
import com.minolix.app.data.model.remote.EditNoteRequest
import com.minolix.app.data.model.remote.NoteRemoteModel
import com.minolix.app.data.model.remote.NotesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotesApi {

    /**
     * The book id goes into the path.
     */
    @GET("user/bookmarks/{book_id}")
    fun loadNotes(
        @Path("book_id") bookId: String
    ): Single<NotesResponse>


    @POST("user/bookmarks")
    fun createNote(
        @Body body: CreateNoteRequest
    ): Completable


    @HTTP(method = "DELETE", path = "user/bookmarks", hasBody = true)
    fun deleteNote(
        @Body body: DeleteNoteRequest
    ): Completable


    @PUT("user/bookmarks")
    fun editNote(
        @Body body: EditNoteRequest
    ): Single<NoteRemoteModel>
}
