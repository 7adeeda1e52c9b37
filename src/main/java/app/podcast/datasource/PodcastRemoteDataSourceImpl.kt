/*
 * Adapts the remote podcast contract to two API gateways. Listing and search go through
 * PodcastsApi, and subscription calls go through PodcastSubscriptionsApi. Each method only
 * repackages its arguments and returns the gateway's Rx type unchanged. Errors, retries and
 * scheduling are therefore left to the gateway and the callers.
 */
package app.podcast.datasource

import com.minolix.app.data.api.gateway.PodcastSubscriptionsApi
import com.minolix.app.data.api.gateway.PodcastsApi
import com.minolix.app.data.model.remote.podcasts.PodcastRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastSearchItemsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastSubscriptionsRequest
import com.minolix.app.data.model.remote.podcasts.PodcastsDetailsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastsResponse
import io.reactivex.Completable
import io.reactivex.Single

class PodcastRemoteDataSourceImpl(
    val api: PodcastsApi,
    val subscriptionsApi: PodcastSubscriptionsApi
) : PodcastRemoteDataSource {
    override fun loadAllPodcasts(page: Int, pageSize: Int): Single<PodcastsResponse> {
        // Only page and pageSize are set by name, so the other request fields keep their declared
        // defaults.
        return api.loadPodcasts(
            PodcastRequestModel(
                pageSize = pageSize,
                page = page
            )
        )
    }

    override fun subscribeToPodcast(podcastId: String): Completable {
        // Subscribing sends the id wrapped in a request object, while unsubscribing passes the
        // bare id.
        return subscriptionsApi.subscribeToPodcast(PodcastSubscriptionsRequest(podcastId))
    }

    override fun searchPodcasts(
        page: Int,
        pageSize: Int,
        query: String,
        categories: String?,
        language: String?,
        authors: String?
    ): Single<PodcastSearchItemsResponse> {
        // Null filters are passed on as they are, so the gateway decides how an absent filter is
        // sent.
        return api.searchPodcasts(
            PodcastRequestModel(
                pageSize = pageSize,
                page = page,
                query = query,
                categories = categories,
                language = language,
                authors = authors
            )
        )
    }

    override fun loadSubscribedPodcasts(
        page: Int,
        pageSize: Int
    ): Single<PodcastsDetailsResponse> {
        return subscriptionsApi.loadSubscribedPodcasts(page, pageSize)
    }

    override fun unsubscribeFromPodcast(podcastId: String): Completable {
        return subscriptionsApi.unsubscribeFromPodcast(podcastId)
    }
}
