/*
 * Declares two loads of one podcast's details as domain models: a general one and a local-only
 * one.
 */
package app.podcasts.repository

import app.data.model.podcast.PodcastDetailsDomainModel
import io.reactivex.Single

interface PodcastDetailsRepository {

    fun loadPodcastDetails(podcastId: String): Single<PodcastDetailsDomainModel>

    fun loadLocalPodcastDetails(podcastId: String): Single<PodcastDetailsDomainModel>
}
