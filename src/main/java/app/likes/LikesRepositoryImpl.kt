/*
 * Forwards each like or unlike call unchanged to the remote source and returns its Completable, so
 * success and failure come from that source; nothing is cached locally.
 */
package app.likes

import app.likes.remote.LikesRemoteSource
import io.reactivex.Completable

class LikesRepositoryImpl(
        private val remoteSource: LikesRemoteSource
) : LikesRepository {

    override fun likeBook(bookId: String): Completable {
        return remoteSource.likeBook(bookId)
    }

    override fun likePodcast(podcastId: String): Completable {
        return remoteSource.likePodcast(podcastId)
    }

    override fun unlikePodcast(podcastId: String): Completable {
        return remoteSource.unlikePodcast(podcastId)
    }
}
