/*
 * Holds one episode source so it can be passed as a single object.
 */
package app.library.episodes3

import app.podcast.episode.PodcastEpisodesSource

class EpisodeRepositoryHolder(val episodesRepository: PodcastEpisodesSource)
