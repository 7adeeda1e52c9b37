package com.minolix.app.data.api.gateway

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface LikesApi {

    /**
     * Books have no unlike call: liking a liked book takes the like back.
     */
    @POST("books/{book_id}/like")
    fun likeBook(
        @Path("book_id") bookId: String
    ): Completable

    @POST("podcasts/{podcast_id}/like")
    fun likePodcast(
        @Path("podcast_id") podcastId: String
    ): Completable

    @DELETE("podcasts/{podcast_id}/like")
    fun unlikePodcast(
        @Path("podcast_id") podcastId: String
    ): Completable
}
