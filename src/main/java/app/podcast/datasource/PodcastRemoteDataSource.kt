/*
 * Contract for the network side of podcasts: paged listing, paged search with optional filters,
 * paged subscribed podcasts, and subscribe or unsubscribe calls that complete without a value.
 */
package app.podcast.datasource

import com.minolix.app.data.model.remote.podcasts.PodcastSearchItemsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastsDetailsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastsResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PodcastRemoteDataSource {
    fun loadAllPodcasts(page: Int, pageSize: Int): Single<PodcastsResponse>
    fun subscribeToPodcast(podcastId: String): Completable
    /**
     * The category, language and author filters may be null, but the query may not.
     */
    fun searchPodcasts(
        page: Int,
        pageSize: Int,
        query: String,
        categories: String?,
        language: String?,
        authors: String?
    ): Single<PodcastSearchItemsResponse>

    fun loadSubscribedPodcasts(page: Int, pageSize: Int): Single<PodcastsDetailsResponse>
    fun unsubscribeFromPodcast(podcastId: String): Completable
}
