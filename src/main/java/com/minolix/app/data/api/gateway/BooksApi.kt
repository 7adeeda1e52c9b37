package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.books.BookDetailsResponse
import com.minolix.app.data.model.remote.books.BooksRequestModel
import com.minolix.app.data.model.remote.books.BooksResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BooksApi {

    @GET("books/{book_id}")
    fun loadBookDetails(
        @Path("book_id") bookId: String
    ): Single<BookDetailsResponse>

    /**
     * The filters and paging travel in the body, so listing and searching share one route.
     */
    @POST("books/search")
    fun loadBooks(
        @Body request: BooksRequestModel
    ): Single<BooksResponse>
}
