/*
 * Declares the remote calls for liking books and liking or unliking podcasts.
 */
package app.likes.remote

import io.reactivex.Completable

interface LikesRemoteSource {

    fun likeBook(bookId: String): Completable

    fun likePodcast(podcastId: String): Completable

    fun unlikePodcast(podcastId: String): Completable
}
