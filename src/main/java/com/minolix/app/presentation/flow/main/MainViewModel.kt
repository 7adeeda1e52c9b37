package com.minolix.app.presentation.flow.main

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.account.LanguagePrefs
import app.account.LibrarySyncComponents
import app.book.share.BookFragmentFactory
import app.common.paging.SingleLiveEvent
import app.deeplink.ContentKey
import app.deeplink.DeepLinkType
import app.episode.detail.actions.EpisodeFragmentProvider
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.events.FlagEvents
import app.events.ProgressEvents
import app.events.StringEvents
import app.home.HomeFragmentFactory
import app.main.BooleanValueHandler
import app.main.LastPlayedMapper
import app.main.PlaybackProgressHandler
import app.main.PlayerStateHandler
import app.main.StringValueHandler
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlayEpisodesUseCase
import app.player.state.PlayLibraryUseCase
import app.player.state.PlayPodcastUseCase
import app.player.state.PlayerUseCases
import app.player.ui.EpisodeFragmentFactory
import app.playlist.usecase.EpisodePlaybackStarter
import app.playlist.usecase.PlaylistPlaybackStarter
import app.podcast.detail.PodcastDetailsFragmentFactory
import app.settings.language.ChooseLanguageFragmentFactory
import app.webview.PageFragmentFactory
import com.minolix.app.NetworkErrorHandler
import h.a.a.a.notification.NotificationModel
import h.a.a.a.notification.NotificationType
import h.a.a.b.d.playback.PlayerInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.terrakok.cicerone.Screen

/**
 * The main screen's model: the mini player bar, the first screen, the launch intent's target and
 * the restore of the last playback source.
 */
class MainViewModel(
    router: AppRouter,
    val playerState: PlayerController,
    val storage: PlayerStorage,
    val librarySyncComponents: LibrarySyncComponents,
    val playerUseCase: PlayerUseCases,
    val localizationManager: LanguagePrefs,
    val podcastPlaybackStarter: PlayPodcastUseCase,
    val chapterPlaybackStarter: PlayEpisodesUseCase,
    val playlistPlaybackStarter: PlaylistPlaybackStarter,
    val bookPlaybackStarter: PlayLibraryUseCase,
    val episodePlaybackStarter: EpisodePlaybackStarter,
    val tokenStorage: AuthPrefs
) : NavigationViewModel(router) {

    /** What the mini player shows; MainActivity feeds it from the player and the last played item. */
    val mutablePlayerInfo: Subject<PlayerInfo> = BehaviorSubject.create()
    val infoLiveData = MutableLiveData<PlayerInfo>()
    val playerInfo get() = infoLiveData
    val progressLiveData = MutableLiveData<Boolean>()
    val isPlaying get() = progressLiveData
    val pausedLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()
    val closeEvent = SingleLiveEvent<Boolean>()

    // The item the player shows; PlayerStateHandler keeps them in step with the played item.
    var id: String = ""
    var isSample: Boolean = false
    var podcastId: String = ""
    var hasLoadedSource = false

    init {
        // Language first on the very first run; else the Discover tab.
        newRootScreen(if (localizationManager.isFirstRun()) ChooseLanguageFragmentFactory() else HomeFragmentFactory())
        compositeDisposable += mutablePlayerInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = NetworkErrorHandler, onNext = PlayerStateHandler(this))
        compositeDisposable += ProgressEvents.values
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = NetworkErrorHandler, onNext = PlaybackProgressHandler(this))
        compositeDisposable += FlagEvents.flags
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = NetworkErrorHandler, onNext = BooleanValueHandler(this))
        compositeDisposable += StringEvents.values
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = NetworkErrorHandler, onNext = StringValueHandler(this))
    }

    fun onPlayerClick() {
        openScreen(EpisodeFragmentFactory(id.ifEmpty { null }, isSample, null, podcastId.ifEmpty { null }))
    }

    fun onPlayClick() {
        if (playerState.isPlaying) playerState.player.pause() else playerState.player.play()
        progressLiveData.value = playerState.isPlaying
    }

    /** The last played item for the mini player; isConnected picks the online or offline lookup. */
    fun loadLastPlayedUseCase(context: Context, isConnected: Boolean): Single<PlayerInfo> =
        LastPlayedMapper(this, context).apply(isConnected)

    fun startPlayback(playback: Completable) {
        compositeDisposable += playback
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = NetworkErrorHandler)
    }

    /**
     * Opens what a notification or a shared link points at: a book, a podcast, an episode or a
     * page. Other intents open nothing.
     */
    fun handleIntent(intent: Intent?) {
        val notification = intent?.getParcelableExtra<NotificationModel>("notification_data")
        if (notification != null) {
            when (notification.type) {
                NotificationType.BOOK_ID -> openAfterCurrent(BookFragmentFactory(notification.id))
                NotificationType.PODCAST_ID -> openAfterCurrent(PodcastDetailsFragmentFactory(notification.id))
                NotificationType.EPISODE_ID -> openAfterCurrent(EpisodeFragmentProvider(notification.id, null))
                NotificationType.URL_PRICE_BOOK -> openAfterCurrent(PageFragmentFactory(notification.url, true))
            }
            return
        }
        val segments = intent?.data?.pathSegments ?: return
        if (segments.size < 2) return
        val key = when (segments[0]) {
            DeepLinkType.OPEN_BOOK.path -> ContentKey.BookId(segments[1])
            DeepLinkType.OPEN_PODCAST.path -> ContentKey.PodcastId(segments[1])
            DeepLinkType.OPEN_EPISODE.path -> ContentKey.EpisodeId(segments[1])
            else -> return
        }
        when (key) {
            is ContentKey.BookId -> openAfterCurrent(BookFragmentFactory(key.bookId))
            is ContentKey.PodcastId -> openAfterCurrent(PodcastDetailsFragmentFactory(key.podcastId))
            is ContentKey.EpisodeId -> openAfterCurrent(EpisodeFragmentProvider(key.episodeId, null))
        }
    }

    /**
     * Opens [screen] once the caller has done with the current screen: onNewIntent closes it right
     * after handleIntent, so the target must open after that close, not be closed by it.
     */
    private fun openAfterCurrent(screen: Screen) {
        AndroidSchedulers.mainThread().scheduleDirect { openScreen(screen) }
    }
}
