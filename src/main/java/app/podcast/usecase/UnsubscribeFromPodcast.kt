/*
 * Unsubscribes from a podcast, then loads and returns that podcast's details from
 * PodcastDetailsRepository.
 */
package app.podcast.usecase

import app.data.model.podcast.PodcastDetailsDomainModel
import app.podcast.repository.PodcastRepository
import app.podcasts.repository.PodcastDetailsRepository
import io.reactivex.Single

class UnsubscribeFromPodcast(
    val podcastsRepository: PodcastRepository,
    val podcastDetailsRepository: PodcastDetailsRepository
) {

    fun unsubscribe(podcastId: String): Single<PodcastDetailsDomainModel> {
        // andThen subscribes to the details Single only after the unsubscribe Completable
        // completes. If the unsubscribe fails, its error goes to the caller and the details are
        // never loaded.
        return podcastsRepository
            .unsubscribeFromPodcast(
                podcastId = podcastId
            )
            .andThen(
                podcastDetailsRepository
                    .loadPodcastDetails(
                        podcastId = podcastId
                    )
            )
    }
}
