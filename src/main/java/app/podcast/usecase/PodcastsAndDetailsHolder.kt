/*
 * Bundles a PodcastRepository and a PodcastDetailsRepository as public properties, with no methods
 * of its own.
 */
package app.podcast.usecase

import app.podcast.repository.PodcastRepository
import app.podcasts.repository.PodcastDetailsRepository

class PodcastsAndDetailsHolder(
    val podcastsRepository: PodcastRepository,
    val podcastDetailsRepository: PodcastDetailsRepository
)
