/*
 * Persists per-item playback state for books and podcast episodes through two repository wrappers.
 * After each write completes, it records as last played whatever item the PlayerInfoState bus last
 * emitted. The init subscription keeps playedMediaItem in step with the bus, so the last-played
 * record follows the bus and not the item passed to save. saveDisposable holds only the most
 * recent write; PlayerController.release disposes it together with compositeDisposable.
 */
package app.episodes.list

import h.a.a.b.d.playback.ItemReference
import h.a.a.b.d.playback.ItemType
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import h.a.a.b.d.playback.item.PlaybackItem
import player.state.ItemPlayerState
import player.state.PlayerState
import app.events.PlayerInfoState
import app.util.applyCompletableSchedulers
import app.util.applySchedulers
import app.player.state.PlayerStateWrapper
import app.player.state.StateRepositoryWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PlayerStateSaver(
    private val saveBookPlayerStateUseCase: PlayerStateWrapper,
    private val saveEpisodePlayerStateUseCase: StateRepositoryWrapper,
    val lastPlayedManager: PlayerStorage
) {

    var playedMediaItem: PlaybackItem? = null
    var saveDisposable: Disposable? = null
    val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable += PlayerInfoState.observeInfo()
            .applySchedulers()
            .subscribeBy {
                playedMediaItem = it.playedItem
            }
    }

    /**
     * For a book, chapters[chapterIndex] supplies windowContentId and isFinished becomes
     * isListened; chapter 0 at position 0 saves the first chapter at 0 ms. Episodes use their own
     * id as the window content id and ignore isFinished, and other types save nothing. If the bus
     * has not emitted yet, requireNotNull throws in onComplete.
     */
    fun save(playedItem: PlaybackItem, chapterIndex: Int, position: Long, isFinished: Boolean?) {
        when (playedItem.type) {
            ItemType.BOOK -> {
                val book = playedItem as ItemBook
                saveDisposable = book.chapters.let {
                    val playerState = PlayerState(windowContentId = it[chapterIndex].chapter.id,
                        windowIndex = chapterIndex,
                        positionInWindow = position,
                        isListened = isFinished)
                    val itemState = ItemPlayerState(playerState, itemId = book.id)
                    saveBookPlayerStateUseCase.playerStateRepository.saveBookPlayerState(itemState)
                        .applyCompletableSchedulers()
                        .subscribeBy(
                            onError = { error -> Timber.e(error) },
                            onComplete = {
                                val item = requireNotNull(playedMediaItem)
                                lastPlayedManager.saveLastPlayedItem(ItemReference(item.id, item.type))
                            }
                        )
                }
            }
            ItemType.PODCAST_EPISODE -> {
                saveDisposable = (playedItem as ItemPodcastEpisode).let {
                    val playerState = PlayerState(windowContentId = it.id,
                        windowIndex = chapterIndex,
                        positionInWindow = position)
                    val itemState = ItemPlayerState(playerState, itemId = it.id)
                    saveEpisodePlayerStateUseCase.playerStateRepository.saveEpisodePlayerState(itemState)
                        .applyCompletableSchedulers()
                        .subscribeBy(
                            onError = { error -> Timber.e(error) },
                            onComplete = {
                                val item = requireNotNull(playedMediaItem)
                                lastPlayedManager.saveLastPlayedItem(ItemReference(item.id, item.type))
                            }
                        )
                }
            }
            else -> {
            }
        }
    }
}
