/*
 * Holds a PodcastRepository as a public property and defines no methods.
 */
package app.podcast.usecase

import app.podcast.repository.PodcastRepository

class PodcastsHolder(
    val podcastsRepository: PodcastRepository
)
