/*
 * Holds a PodcastEpisodesSource as a public property and defines no methods.
 */
package app.podcast.usecase

import app.podcast.episode.PodcastEpisodesSource

class EpisodesHolder(
    val episodesRepository: PodcastEpisodesSource
)
