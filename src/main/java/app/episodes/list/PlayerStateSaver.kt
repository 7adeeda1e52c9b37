package app.episodes.list

import app.domain.models.player.PlayedItemId
import h.a.a.b.d.playback.item.ItemBook
import app.domain.models.player.mediaitem.ItemPodcastEpisode
import app.domain.models.player.mediaitem.ItemTypeModel
import h.a.a.b.d.playback.item.PlaybackItem
import player.state.ItemPlayerState
import player.state.PlayerState
import app.events.PlayerDataBus
import app.extensions.applyCompletableSchedulers
import app.extensions.applySchedulers
import app.player.state.PlayerStateWrapper
import app.player.state.StateRepositoryWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Persists per-item progress and records the last played item after each save completes.
 */
class PlayerStateSaver(
    private val saveBookPlayerStateUseCase: PlayerStateWrapper,
    private val saveEpisodePlayerStateUseCase: StateRepositoryWrapper,
    private val lastPlayedManager: PlayerStorage
) {

    var playedMediaItem: PlaybackItem? = null
    var saveDisposable: Disposable? = null
    val compositeDisposable = CompositeDisposable()

    /**
     * Tracks the bus item so the last-played record names what is playing when a save finishes,
     * which may differ from the saved item.
     */
    init {
        compositeDisposable += PlayerDataBus.observeInfo()
            .applySchedulers()
            .subscribeBy {
                playedMediaItem = it.playedItem
            }
    }

    /**
     * Item types other than book and podcast are ignored and leave saveDisposable unchanged.
     */
    fun save(playedItem: PlaybackItem, chapterIndex: Int, position: Long, isFinished: Boolean?) {
        when (playedItem.type) {
            ItemTypeModel.ITEM_BOOK -> {
                val book = playedItem as ItemBook
                saveDisposable = book.chapters.let {
                    // An empty chapter list or an out-of-range chapterIndex throws here.
                    val playerState = PlayerState(chapter = it[chapterIndex].chapter.id,
                        index = chapterIndex,
                        watchedDuration = position,
                        isRead = isFinished)
                    val itemState = ItemPlayerState(playerState, book = book.id)
                    // On completion, requireNotNull throws if the bus has not reported an item
                    // yet. Only the latest save is kept in saveDisposable.
                    saveBookPlayerStateUseCase.repository.saveBookState(itemState)
                        .applyCompletableSchedulers()
                        .subscribeBy(
                            onError = { error -> Timber.e(error) },
                            onComplete = {
                                val item = requireNotNull(playedMediaItem)
                                lastPlayedManager.saveLastPlayed(PlayedItemId(item.id, item.type))
                            }
                        )
                }
            }
            ItemTypeModel.ITEM_PODCAST -> {
                saveDisposable = (playedItem as ItemPodcastEpisode).let {
                    // Episodes have no chapters, so the episode id fills both the chapter and book
                    // fields.
                    val playerState = PlayerState(chapter = it.id,
                        index = chapterIndex,
                        watchedDuration = position)
                    val itemState = ItemPlayerState(playerState, book = it.id)
                    saveEpisodePlayerStateUseCase.repository.saveEpisodeState(itemState)
                        .applyCompletableSchedulers()
                        .subscribeBy(
                            onError = { error -> Timber.e(error) },
                            onComplete = {
                                val item = requireNotNull(playedMediaItem)
                                lastPlayedManager.saveLastPlayed(PlayedItemId(item.id, item.type))
                            }
                        )
                }
            }
            else -> {
            }
        }
    }
}
