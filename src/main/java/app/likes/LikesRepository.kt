/*
 * Declares liking books and liking or unliking podcasts, each returned as a Completable.
 */
package app.likes

import io.reactivex.Completable

interface LikesRepository {

    fun likeBook(bookId: String): Completable

    fun likePodcast(podcastId: String): Completable

    fun unlikePodcast(podcastId: String): Completable
}
