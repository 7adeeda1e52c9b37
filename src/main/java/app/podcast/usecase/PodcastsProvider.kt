/*
 * Wraps a PodcastRepository in a public read-only property, with no behaviour.
 */
package app.podcast.usecase

import app.podcast.repository.PodcastRepository

class PodcastsProvider(
    val podcastsRepository: PodcastRepository
)
