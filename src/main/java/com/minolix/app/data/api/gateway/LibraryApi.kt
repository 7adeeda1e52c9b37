package com.minolix.app.data.api.gateway

import c1.a.b
import c1.a.y
import com.minolix.app.data.model.remote.books.AddBookRequest
import com.minolix.app.data.model.remote.books.AddBooksRequest
import com.minolix.app.data.model.remote.books.BooksResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LibraryApi {

    @POST("user/library")
    fun addToLibrary(
        @Body request: AddBookRequest
    ): b

    /**
     * Overload of the single-book call: Retrofit picks the route by body type.
     */
    @POST("user/library/batch")
    fun addToLibrary(
        @Body request: AddBooksRequest
    ): b

    /**
     * Retrofit leaves out null query parameters, so either can be omitted.
     */
    @GET("user/library")
    fun loadLibrary(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): y<BooksResponse>
}
