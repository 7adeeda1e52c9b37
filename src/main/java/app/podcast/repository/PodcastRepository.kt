/*
 * Contract the rest of the app uses for podcasts: paged listing and search give domain pages,
 * subscribed podcasts give a list of details, and subscription changes give Completables.
 */
package app.podcast.repository

import app.data.model.podcast.PodcastDetailsDomainModel
import app.data.model.podcast.PodcastSearchItemsPage
import app.data.model.podcast.PodcastsResult
import io.reactivex.Completable
import io.reactivex.Single

interface PodcastRepository {
    fun loadPodcasts(page: Int, pageSize: Int): Single<PodcastsResult>
    fun subscribeToPodcast(podcastId: String): Completable
    fun searchPodcasts(
        page: Int,
        pageSize: Int,
        query: String,
        categories: String?,
        language: String?,
        authors: String?
    ): Single<PodcastSearchItemsPage>

    fun loadSubscribedPodcasts(page: Int, pageSize: Int): Single<List<PodcastDetailsDomainModel>>
    fun unsubscribeFromPodcast(podcastId: String): Completable
}
