/*
 * Holds the player screen state and bridges PlayerController callbacks and app-wide event streams
 * into LiveData. The init block subscribes to progress, player-info and message events and
 * installs resume, pause and buffering callbacks on the shared player. onCleared replaces those
 * callbacks with no-ops, so the controller stops posting into this instance. load fetches book
 * details, chapters and the saved player state, builds a snapshot in PlayerStateHolder and
 * restarts the player on it. onItemUpdated picks the notes count source for each item type.
 */
package app.player.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.auth.state.AuthStatus
import app.book.usecase.GetBookDetailsUseCase
import app.common.paging.SingleLiveEvent
import app.data.model.ChapterData
import app.episodes.list.BufferingListener
import app.episodes.list.PlaybackSettings
import app.episodes.list.PlayerController
import app.events.MessageEvents
import app.events.PlayerInfoState
import app.events.ProgressEvents
import app.util.applySchedulers
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.notes.usecase.BookNotesUseCase
import app.notes.usecase2.NotesPageLoader
import app.player.state.ChaptersPairMapper
import app.player.state.GetChaptersUseCase
import app.player.state.PlayerDataMapper
import app.player.state.PlayerErrorHandler
import app.player.state.PlayerLoadedHandler
import app.player.state.PlayerStateHolder
import app.player.state.PlayerStateMapper
import app.player.state.BookPlayerStateUseCase
import h.a.a.b.d.playback.ItemType
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import h.a.a.b.d.playback.item.PlaybackItem
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.terrakok.cicerone.Screen

/**
 * The player screen: what plays (a book opened here, its sample, or the episode queue started
 * elsewhere), position and duration, chapter, speed, sleep timer and the notes count.
 */
class PlayerViewModel(
    private val appRouter: AppRouter,
    private val context: Context,
    val player: PlayerController,
    val settings: PlaybackSettings,
    val userSession: AuthPrefs,
    val notesUseCase: BookNotesUseCase,
    val weltaZaUseCase: NotesPageLoader,
    private val playerStateHolder: PlayerStateHolder,
    private val getChaptersUseCase: GetChaptersUseCase,
    private val getBookPlayerStateUseCase: BookPlayerStateUseCase,
    private val bookDetailsUseCase: GetBookDetailsUseCase
) : NavigationViewModel(appRouter) {

    val duration = MutableLiveData<Long>()
    val loading = MutableLiveData<Boolean>()
    val playerInfo = MutableLiveData<PlayerInfo>()
    val chapter = MutableLiveData<ChapterData>()
    val viewState = MutableLiveData<ViewState>()
    /**
     * Seeded from the stored settings, so speed and timer show correctly before any change is made
     * on this screen.
     */
    val playbackSpeed = MutableLiveData<Float>(settings.getSpeed())
    val sleepTimer = MutableLiveData<Int>(settings.getSleepTimer())
    val isPodcastEpisode = MutableLiveData<Boolean>()
    /**
     * Seeded from the player, so the play/pause icon is right when the screen opens on an item
     * that is already playing.
     */
    val isPlaying = MutableLiveData<Boolean>(player.isPlaying)
    val closeEvent = SingleLiveEvent<Unit>()
    var currentChapterId: String = ""

    init {
        ProgressEvents.values.applySchedulers()
            .subscribeBy(onError = PlayerErrorLogger2, onNext = DurationHandler(this))
            .addTo(compositeDisposable)
        PlayerInfoState.observeInfo().applySchedulers()
            .subscribeBy(onError = SubscriptionErrorLogger, onNext = PlayerInfoHandler(this))
            .addTo(compositeDisposable)
        // Notes added to a podcast refresh the count shown for its episode.
        MessageEvents.messages.applySchedulers()
            .subscribeBy(onError = ReplayErrorLogger, onNext = TitleMatcher(this))
            .addTo(compositeDisposable)
        // postValue lets these callbacks fire from any thread. The player keeps these lambdas, and
        // through them this view model, until onCleared replaces them.
        player.onResumeCallback = { isPlaying.postValue(true) }
        player.onPauseCallback = { isPlaying.postValue(false) }
        // Buffering only ever sets loading to true here; this lambda never sets it back to false.
        player.bufferingListener = BufferingListener { loading.postValue(true) }
        // A duration of 0 or less is left unset, and the fragment ignores such values anyway.
        if (player.duration > 0) duration.value = player.duration
    }

    /**
     * A book (or its sample) that is not the item playing now is loaded and started; anything
     * else (episodes are queued before the screen opens) only shows what plays.
     */
    fun load(bookId: String?, isSample: Boolean) {
        if (bookId.isNullOrBlank()) return
        val current = PlayerInfoState.currentInfo.playedItem
        val type = if (isSample) ItemType.BOOK_SAMPLE else ItemType.BOOK
        // Opening the screen again for the item already playing, with the same id and the same
        // book or sample type, leaves playback as it is. The same book asked for as a sample, or
        // the reverse, reloads.
        if (current != null && current.id == bookId && current.type == type) return
        loading.value = true
        // When no network state has been published yet, the load treats the device as online.
        val isConnected: Single<Boolean> = Single.just(AuthStatus.networkStateSubject.value ?: true)
        // Details come first because their download flag is passed to PlayerDataMapper. Chapters
        // are zipped with the connection flag, then with the saved player state. In onSuccess, a
        // sample plays holder.playerInfo in place of the snapshot's item, and the player is
        // stopped before the new info is published.
        isConnected.flatMap { connected ->
            bookDetailsUseCase.getBookDetailsForUser(bookId, connected).flatMap { details ->
                Single.zip(getChaptersUseCase.getChapters(bookId, context), Single.just(connected), ChaptersPairMapper)
                    .zipWith(getBookPlayerStateUseCase.getBookPlayerState(bookId), PlayerStateMapper)
                    .map(PlayerDataMapper(playerStateHolder, details, details.isDownloaded ?: false))
            }
        }
            .applySchedulers()
            .subscribeBy(
                onError = PlayerErrorHandler(loading),
                onSuccess = { info ->
                    PlayerLoadedHandler(playerStateHolder, loading).invoke(info)
                    val snapshot = requireNotNull(playerStateHolder.playerSnapshot)
                    val item: PlaybackItem? = if (isSample) playerStateHolder.playerInfo else snapshot.playedItem
                    player.stop()
                    PlayerInfoState.updateInfo(snapshot.copy(playedItem = item))
                    player.startDurationObserver()
                }
            )
            .addTo(compositeDisposable)
    }

    fun navigate(screen: Screen) = appRouter.openScreen(screen)

    fun exit() = appRouter.goBack()

    override fun onCleared() {
        // Replacing the callbacks stops the shared player from holding this cleared view model and
        // posting into its LiveData.
        player.onResumeCallback = {}
        player.onPauseCallback = {}
        player.bufferingListener = BufferingListener {}
        super.onCleared()
    }

    companion object {
        /**
         * A new item gets its own notes count: chapter notes for a book, episode notes for a
         * podcast episode.
         */
        fun onItemUpdated(viewModel: PlayerViewModel, item: PlaybackItem?) {
            // isPodcastEpisode is false for a book, for null and for any other item type.
            viewModel.isPodcastEpisode.postValue(item is ItemPodcastEpisode)
            val authorized = Single.just(viewModel.userSession.hasUserId())
            // authorized is read once, when this is called. A podcast episode with a null
            // podcastId leaves viewState unchanged, while null and any type other than book or
            // episode hide the notes button.
            when (item) {
                is ItemBook -> authorized.flatMap(FavoriteMapper<Boolean, Any>(viewModel, item.id))
                    .applySchedulers()
                    .subscribeBy(onError = PlayerErrorLogger2, onSuccess = ListStateHandler(viewModel))
                    .addTo(viewModel.compositeDisposable)
                is ItemPodcastEpisode -> item.podcastId?.let { podcastId ->
                    authorized.flatMap(PagedFavoriteMapper<Boolean, Any>(viewModel, podcastId))
                        .applySchedulers()
                        .subscribeBy(onError = PlayerErrorLogger2, onSuccess = ProgressStateHandler(viewModel))
                        .addTo(viewModel.compositeDisposable)
                }
                else -> viewModel.viewState.postValue(ViewState.HiddenState)
            }
        }
    }
}
