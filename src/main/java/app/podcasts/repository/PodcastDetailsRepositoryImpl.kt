/*
 * Combines a remote source, a local source and the mapper, and turns stored Realm models into
 * domain models for both the local-only load and the remote-first load.
 */
package app.podcasts.repository

import app.data.model.podcast.PodcastDetailsDomainModel
import app.podcast.details.data.PodcastDetailsLocalSource
import app.podcast.details.data.PodcastDetailsRemoteSource
import io.reactivex.Single
import io.reactivex.functions.Function

class PodcastDetailsRepositoryImpl(
        private val remote: PodcastDetailsRemoteSource,
        private val local: PodcastDetailsLocalSource,
        private val mapper: PodcastDetailsMapper
) : PodcastDetailsRepository {

    override fun loadLocalPodcastDetails(podcastId: String):
            Single<PodcastDetailsDomainModel> {
        return local.loadPodcastDetails(podcastId)
                .map(Function { it -> mapper.mapToDomain(it) })
    }

    // Caches the remote details locally; on any error the stored copy is used instead
    override fun loadPodcastDetails(podcastId: String): Single<PodcastDetailsDomainModel> {
        return remote.loadPodcastDetails(podcastId)
                .flatMap(Function { local.save(mapper.mapToRealm(it)) })
                .onErrorResumeNext(Function { local.loadPodcastDetails(podcastId) })
                .map(Function { it -> mapper.mapToDomain(it) })
    }
}
