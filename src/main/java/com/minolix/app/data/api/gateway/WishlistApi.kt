/*
 * Retrofit endpoints that add a book to the user's wishlist, remove one by id, and page the list
 * into a BooksResponse.
 */
package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.books.AddBookRequest
import com.minolix.app.data.model.remote.books.BooksResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishlistApi {

    /**
     * Removal takes the id in the path, while adding sends it inside an AddBookRequest body.
     */
    @DELETE("user/wishlist/{book_id}")
    fun removeFromList(
        @Path("book_id") bookId: String
    ): Completable

    @POST("user/wishlist")
    fun addToWishlist(
        @Body request: AddBookRequest
    ): Completable

    /**
     * Pages like LibraryApi.loadLibrary: limit first, then offset.
     */
    @GET("user/wishlist")
    fun loadWishlist(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<BooksResponse>
}
