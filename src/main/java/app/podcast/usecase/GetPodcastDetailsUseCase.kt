/*
 * Loads podcast details from PodcastDetailsRepository and falls back to the locally stored details
 * when the first load fails.
 */
package app.podcast.usecase

import app.data.model.podcast.PodcastDetailsDomainModel
import app.podcasts.repository.PodcastDetailsRepository
import io.reactivex.Single

class GetPodcastDetailsUseCase(
    val podcastDetailsRepository: PodcastDetailsRepository
) {

    fun loadPodcastDetailsOrBook(podcastId: String): Single<PodcastDetailsDomainModel> {
        // onErrorResumeNext catches every error from loadPodcastDetails, whatever its type, so
        // only a failure of loadLocalPodcastDetails reaches the caller.
        return podcastDetailsRepository
            .loadPodcastDetails(podcastId)
            .onErrorResumeNext { it: Throwable ->
                podcastDetailsRepository.loadLocalPodcastDetails(podcastId)
            }
    }
}
