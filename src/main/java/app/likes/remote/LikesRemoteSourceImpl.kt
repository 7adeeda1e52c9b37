/*
 * Passes each like or unlike call straight to the LikesApi gateway and returns its Completable
 * unchanged; the identifier is sent as given, with no checks or mapping.
 */
package app.likes.remote

import com.minolix.app.data.api.gateway.LikesApi
import io.reactivex.Completable

class LikesRemoteSourceImpl(
        private val api: LikesApi
) : LikesRemoteSource {

    override fun likeBook(bookId: String): Completable {
        return api.likeBook(bookId)
    }

    override fun likePodcast(podcastId: String): Completable {
        return api.likePodcast(podcastId)
    }

    override fun unlikePodcast(podcastId: String): Completable {
        return api.unlikePodcast(podcastId)
    }
}
