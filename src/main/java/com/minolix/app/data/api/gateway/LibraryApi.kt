/*
 * Retrofit endpoints adding books to the user's library, singly or in a batch, and paging through
 * it.
 */
package com.minolix.app.data.api.gateway

import io.reactivex.Completable
import io.reactivex.Single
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
    ): Completable

    /**
     * Kotlin picks this overload by argument type, so an AddBooksRequest goes to the batch path.
     */
    @POST("user/library/batch")
    fun addToLibrary(
        @Body request: AddBooksRequest
    ): Completable

    /**
     * Retrofit drops a null query value, so passing null leaves limit or offset out of the
     * request.
     */
    @GET("user/library")
    fun loadLibrary(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<BooksResponse>
}
