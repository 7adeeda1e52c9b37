/*
 * Builds the PlayerInfo for a podcast episode by zipping three Singles: the saved player state
 * from the repository, the downloaded flag from FileBoxManager, and the current connection value
 * from AuthStatus. The result wraps an ItemPodcastEpisode and is also kept in playerSnapshot.
 */
package app.player.state

import app.account.FileBoxManager
import app.auth.state.AuthStatus
import app.data.model.podcast.PodcastEpisodeDomainModel
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import io.reactivex.Single
import io.reactivex.functions.Function3

class EpisodePlayerCollector(
    private val getEpisodePlayerStateUseCase: GetEpisodePlayerStateUseCase,
    private val downloadManager: FileBoxManager,
) {

    /**
     * Last snapshot built here; it stays null until the first zip succeeds and is overwritten by
     * each later success.
     */
    var playerSnapshot: PlayerInfo? = null

    fun collectEpisodePlayerState(episode: PodcastEpisodeDomainModel): Single<PlayerInfo> {
        val stateSingle = getEpisodePlayerStateUseCase.playerStateRepo.getEpisodePlayerState(episode.id)
        val downloadSingle = downloadManager.downloadBook(episode.audioUrl)
        // firstElement().toSingle() takes only the current connection value; if the subject
        // completes without emitting, this Single fails with NoSuchElementException and so does
        // the zip.
        val authSingle = AuthStatus.networkStateSubject.firstElement().toSingle()

        // zip emits once all three sources succeed; an error from any of them fails the result and
        // leaves playerSnapshot unchanged.
        return Single.zip(stateSingle, downloadSingle, authSingle,
            Function3 { playerState, isDownloaded, isInternetConnected ->
                val playedItem = ItemPodcastEpisode(
                    id = episode.id,
                    coverUrl = episode.coverUrl,
                    title = episode.title,
                    cachedPlayerState = playerState.state,
                    episodeUrl = episode.audioUrl,
                    isDownloaded = isDownloaded,
                    podcastId = episode.podcastId
                )
                playerSnapshot = PlayerInfo(
                    isInternetConnected = isInternetConnected,
                    playedItem = playedItem
                )
                requireNotNull(playerSnapshot)
            })
    }
}
