/*
 * Reacts to ExoPlayer events on behalf of the PlayerController. Errors are logged and stop
 * playback, position discontinuities sync the current index and republish the duration, and state
 * changes handle the end of an item, readiness and buffering. When an item ends, a podcast episode
 * of a user with an id is marked through markEpisodeAsPlayedUseCase and then reloaded, a book is
 * saved as finished, and then the sleep timer either stops playback or the next item starts.
 */
package app.episodes.list

import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import app.events.ProgressEvents
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

internal class PlayerEventListener(private val player: PlayerController) : Player.EventListener {

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.d(error)
        player.stop()
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // Reasons 1 and 2 leave the index alone and also skip the end-of-episode sleep timer
        // below.
        if (reason != 1 && reason != 2) {
            player.setCurrentIndex(player.player.currentWindowIndex)
        }
        // Publishes the raw player duration on every discontinuity, whatever the reason, not the
        // cached duration field set on READY.
        ProgressEvents.values.onNext(player.player.duration)
        // Like the ENDED branch, this path resets sleepTimerEndOfEpisode and clears the stored
        // timer.
        if (player.sleepTimerEndOfEpisode && reason != 1 && reason != 2) {
            player.sleepTimerEndOfEpisode = false
            player.stop()
            player.playerSettingsManager.setSleepTimer(0)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                Timber.d("---->>> On player ended ${player.currentMediaItem?.title} ${hashCode()}")
                // A missing current item throws here, before any saving or sleep-timer handling.
                val playedItem =
                        player.currentMediaItem ?: throw IllegalArgumentException("Required value was null.")
                // Episodes are marked only for users with an id; books are saved as finished in
                // both branches.
                if (player.authManager.hasUserId()) {
                    if (playedItem is ItemPodcastEpisode) {
                        // Marks the episode, then loads its details; the loaded episode goes to
                        // EpisodeMarkedLogger and any error is only logged.
                        player.markEpisodeAsPlayedUseCase
                                .markEpisodeAsPlayed(playedItem.id)
                                .andThen(player.getEpisodeUseCase.loadEpisodeDetails(playedItem.id))
                                .applySchedulers()
                                .subscribeBy(onError = SetupErrorLogAction, onSuccess = EpisodeMarkedLogger)
                                .addTo(player.compositeDisposable)
                    } else if (playedItem is ItemBook) {
                        Timber.d("Books[${playedItem.id}] marked as played.")
                        val playedItem = player.currentMediaItem
                                ?: throw IllegalArgumentException("Required value was null.")
                        // Saved at window 0, position 0 with flag true, where DurationSaver passes
                        // null.
                        player.stateSaver.save(playedItem, 0, 0, true)
                    }
                } else {
                    if (playedItem is ItemBook) {
                        Timber.d("Books[${playedItem.id}] marked as played.")
                        val playedItem = player.currentMediaItem
                                ?: throw IllegalArgumentException("Required value was null.")
                        player.stateSaver.save(playedItem, 0, 0, true)
                    }
                }
                // The end-of-episode sleep timer takes priority: it is cleared, the stored timer
                // reset to 0 and playback stopped instead of advancing.
                if (player.sleepTimerEndOfEpisode) {
                    player.sleepTimerEndOfEpisode = false
                    player.playerSettingsManager.setSleepTimer(0)
                    player.stop()
                } else if (playWhenReady) {
                    player.playNext()
                }
            }
            Player.STATE_READY -> {
                Timber.d("----->>> player is ready")
                // The cached duration is refreshed on each READY state before it is published.
                player.duration = player.player.duration
                ProgressEvents.values.onNext(player.duration)
                val mediaItem = player.currentMediaItem
                // Books take the player's window index; episodes take their index from the data
                // source when one exists.
                if (mediaItem is ItemBook) {
                    player.currentIndexLiveData.setValue(player.player.currentWindowIndex)
                } else if (mediaItem is ItemPodcastEpisode) {
                    val dataSource = player.dataSource
                    if (dataSource != null) {
                        player.currentIndexLiveData.value = dataSource.getPosition()
                    }
                }
            }
            Player.STATE_BUFFERING -> {
                Timber.d("----->>> player is buffering")
                // Buffering is forwarded to bufferingListener; other states are ignored.
                player.bufferingListener.onBuffering()
            }
        }
    }

}
