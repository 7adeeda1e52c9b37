/*
 * Bundles the sources and use cases the player-state functions share, so LastPlayedResolver and
 * LoadBookDetailsFunction each take one object instead of seven dependencies. It holds references
 * only and adds no logic.
 */
package app.player.state

import app.account.FileBoxManager
import app.book.usecase.GetBookDetailsUseCase
import app.episodes.list.PlayerStorage
import app.podcast.episode.PodcastEpisodesSource

class PlayerUseCases(val episodesRepository: PodcastEpisodesSource,
                     val lastPlayedManager: PlayerStorage,
                     val episodePlayerStateUseCase: GetEpisodePlayerStateUseCase,
                     val bookPlayerStateUseCase: BookPlayerStateUseCase,
                     val chaptersUseCase: GetChaptersUseCase,
                     val bookDetailsUseCase: GetBookDetailsUseCase,
                     val filesDownloadManager: FileBoxManager)
