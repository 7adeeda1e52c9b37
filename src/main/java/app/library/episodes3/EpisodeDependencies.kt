/*
 * Bundles the episode source, download manager and player state repository that episode mapping
 * reads.
 */
package app.library.episodes3

import app.account.FileBoxManager
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource

class EpisodeDependencies(
    val episodesRepository: PodcastEpisodesSource,
    val filesDownloadManager: FileBoxManager,
    val playerStateRepository: PlayerStateRepository
)
