/*
 * Wraps one SimpleExoPlayer set up for speech, prepares it from local files or an authenticated
 * HTTP URL, and mirrors its state into LiveData and the shared PlayerInfoState bus. Two bus
 * subscriptions set up in init track which item is current. A 500 ms polling chain, started by
 * startDurationObserver and ended by stop, publishes position and remaining time and saves
 * progress while playing. playNext advances either through an EpisodeNavigator, when one is set,
 * or through the player's own windows, and saves state through PlayerStateSaver. A minute-based
 * sleep timer calls stop, and release tears down every subscription, including the saver's, and
 * then the player.
 */
package app.episodes.list

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.account.FileBoxManager
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.PlaybackItem
import player.state.PlayerState
import app.episodes.list.paging.EpisodeNavigator
import app.events.PlayerInfoState
import app.events.StringEvents
import app.util.applySchedulers
import app.player.state.PlayerStateStore
import app.podcast.usecase.EpisodeDetailsLoader
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.perf.FirebasePerformance
import com.minolix.app.prod.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Owns one ExoPlayer and keeps PlayerInfoState, position LiveData and saved state in step with it.
 * release() must be called when done.
 */
class PlayerController(internal val context: Context,
                       internal val authManager: AuthPrefs,
                       internal val stateSaver: PlayerStateSaver,
                       internal val playerSettingsManager: PlaybackSettings,
                       internal val filesDownloadManager: FileBoxManager,
                       internal val markEpisodeAsPlayedUseCase: PlayerStateStore,
                       internal val getEpisodeUseCase: EpisodeDetailsLoader) {

    val player: SimpleExoPlayer
    val compositeDisposable = CompositeDisposable()
    /**
     * Polling subscription from startDurationObserver; it is non-null only between a start and
     * stop or release, and it is disposed before a new one is assigned so ticks never double up.
     */
    private var durationSubscription: Disposable? = null
    private var sleepTimerSubscription: Disposable? = null
    /**
     * True only after startSleepTimer(-1); any other value clears it, and no countdown is
     * scheduled for -1.
     */
    internal var sleepTimerEndOfEpisode = false
    /**
     * Last known media length in ms. It stays -1 until a tick sees a duration other than
     * C.TIME_UNSET, so durationLeft computed in updatePosition is negative before then.
     */
    var duration: Long = -1
    val positionLiveData = MutableLiveData<Long>()
    val currentIndexLiveData = MutableLiveData<Int>()
    /**
     * Replaced only by the second init subscription, for infos flagged isNewState; savePlayedItem
     * requires it to be non-null.
     */
    var currentMediaItem: PlaybackItem? = null
    /**
     * Whether this is set decides which branch playNext takes.
     */
    var dataSource: EpisodeNavigator? = null
    /**
     * No-op defaults; startDurationObserver fires onResumeCallback and stop fires onPauseCallback.
     */
    var onResumeCallback: () -> Unit = {}
    var onPauseCallback: () -> Unit = {}
    var bufferingListener: BufferingListener = BufferingListener {}
    val hasDataSource get() = dataSource != null

    val isPlaying get() = player.isPlaying

    init {
        player = SimpleExoPlayer.Builder(context).build()
        with(player) {
            // The player starts paused; playback begins only when startDurationObserver sets
            // playWhenReady.
            playWhenReady = false
            // Speech content with automatic audio focus handling
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                true
            )
        }
        // Speed is restored from settings once at construction; setPlaybackSpeed changes it
        // afterwards.
        player.setPlaybackParameters(PlaybackParameters(playerSettingsManager.getSpeed()))
        player.addListener(PlayerEventListener(this))
        // Another item on the bus is prepared for playing (registered first, so that it sees the
        // item before the subscription below makes it the current one).
        compositeDisposable += PlayerInfoState.observeInfo()
            .filter(SameItemPredicate(this))
            .applySchedulers()
            .subscribeBy(onError = { Timber.e(it) }, onNext = PlayedItemLoader(this))
        // updatePosition republishes infos with isNewState = false, so position ticks pass this
        // filter by and never replace currentMediaItem.
        compositeDisposable += PlayerInfoState.observeInfo()
            .filter { info -> info.isNewState }
            .applySchedulers()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { info -> currentMediaItem = info.playedItem }
            )
    }

    /**
     * Each Uri becomes one window of a concatenation read from local files, so windowIndex picks
     * the file and positionInWindow is ms within it; three Uris with windowIndex 1 and position
     * 30000 start the second file at 30 s.
     */
    fun loadMediaSources(mediaSources: List<Uri>, itemInfo: PlayerState) {
        val trace = FirebasePerformance.startTrace("Player Load cached data")
        val newMediaSources = ConcatenatingMediaSource()
        for (src in mediaSources) {
            newMediaSources.addMediaSource(
                ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(src)
            )
        }
        val msg = "---->>> Current thread is ${Thread.currentThread()}"

        Timber.d(msg)
        // Prepare comes before the seek so that the seek targets the new concatenation.
        player.prepare(newMediaSources)
        player.seekTo(itemInfo.windowIndex, itemInfo.positionInWindow)
        trace.stop()
    }

    /**
     * Only pauses, so prepared media and position stay; polling ends, but any sleep timer keeps
     * running.
     */
    fun stop() {
        player.playWhenReady = false
        durationSubscription?.dispose()
        durationSubscription = null
        onPauseCallback()
    }

    fun startDurationObserver() {
        // Returns early when already playing, so a second polling chain is never stacked.
        if (player.isPlaying) return
        player.playWhenReady = true
        onResumeCallback()
        Timber.d("----->> Started to observe duration")
        // Ticks are moved to the main thread before the player is read.
        val interval: Observable<Long> = Observable.interval(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { player.currentPosition }
            .doOnNext {
                // C.TIME_UNSET means the length is not known yet; the previous value is kept.
                if (player.duration != C.TIME_UNSET) {
                    duration = player.duration
                }
            }
        // While ready, each tick also saves the position, so that playback resumes there.
        durationSubscription?.dispose()
        durationSubscription = interval.doOnNext(DurationSaver(this)).applySchedulers().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { updatePosition(it) }
        )
        // Each start re-arms the sleep timer from the saved setting, so resuming restarts the full
        // countdown.
        startSleepTimer(playerSettingsManager.getSleepTimer())
    }

    /**
     * Stores the navigator and publishes its current item to the bus. Playback starts only if
     * nothing is playing and switchSourceWhenActive is false; with true the item is published but
     * stays paused.
     */
    fun setDataSource(dataSource: EpisodeNavigator, switchSourceWhenActive: Boolean) {
        this.dataSource = dataSource
        dataSource.getCurrent()?.let { current ->
            compositeDisposable += current.applySchedulers().subscribeBy { info ->
                PlayerInfoState.updateInfo(info)
                if (!isPlaying && !switchSourceWhenActive)
                    startDurationObserver()
            }
        }
    }

    fun playNext() {
        if (hasDataSource) {
            // The current item is saved as chapter 0 at 0 ms before moving on.
            savePlayedItem(currentMediaItem)
            // A navigator with no next item leaves nothing to do beyond that save. A failed load
            // is treated as the end of the list: stop, rewind, publish the position and save
            // again.
            dataSource?.getNext()?.let { next ->
                compositeDisposable += next.subscribeBy(
                    onError = {
                        stop()
                        seekTo(0)
                        updatePosition(player.currentPosition)
                        savePlayedItem(currentMediaItem)
                    },
                    onSuccess = { info ->
                        PlayerInfoState.updateInfo(info)
                        val title = requireNotNull(info.playedItem?.title)
                        StringEvents.values.onNext(title)
                        dataSource?.let { currentIndexLiveData.value = it.getPosition() }
                    }
                )
            }
        } else if (player.currentWindowIndex > PlayerInfoState.currentIndex) {
            // The player has moved past the bus's current index, so playback ends at the start of
            // the window and the reset state is saved.
            stop()
            seekTo(0)
            updatePosition(player.currentPosition)
            savePlayedItem(currentMediaItem)
        } else {
            // nextWindowIndex is C.INDEX_UNSET (-1) on the last window; otherwise the player jumps
            // to the next window's default position.
            val seekIndex = player.nextWindowIndex
            if (seekIndex != -1)
                player.seekTo(seekIndex, C.TIME_UNSET)
            // Reads the window index after the seek, so the bus and LiveData follow the new
            // window.
            setCurrentIndex(player.currentWindowIndex)
        }
    }

    /**
     * Streams over HTTP with the access token sent as an Access-Token header, or an empty value
     * when there is none. Without itemInfo no seek is made.
     */
    fun playUrl(url: String, itemInfo: PlayerState?) {
        val userAgent = Util.getUserAgent(context,
                context.getString(R.string.app_name))
        val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        dataSourceFactory.defaultRequestProperties["Access-Token"] = authManager.getAccessToken() ?: ""
        val contentId = Uri.parse(url)
        val progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(contentId)
        player.prepare(progressiveMediaSource)
        if (itemInfo != null) {
            player.seekTo(itemInfo.windowIndex, itemInfo.positionInWindow)
        }
    }

    /**
     * A -1 position is ignored. Remaining time goes to the bus only while playing; duration 600000
     * and position 150000 give durationLeft 450000.
     */
    fun updatePosition(position: Long) {
        if (position != -1L) {
            positionLiveData.value = position
            if (player.isPlaying) {
                PlayerInfoState.updateInfo(PlayerInfoState.currentInfo.copy(
                    durationLeft = duration - position, isNewState = false
                ))
            }
        }
    }

    /**
     * Resets the saved sleep timer to 0 first. For books, chapterNumber is index when the first
     * chapter is titled as opening credits and index + 1 otherwise, so index 2 gives 2 or 3. Other
     * item types only update currentIndexLiveData.
     */
    fun setCurrentIndex(index: Int) {
        playerSettingsManager.setSleepTimer(0)
        var newInfo: h.a.a.b.d.playback.PlayerInfo? = null
        when (val item = PlayerInfoState.currentInfo.playedItem) {
            is ItemBook -> {
                val firstChapterTitle = context.getString(R.string.opening_credits) ?: ""
                val chapters = item.chapters.map { it.chapter }
                val isOpening = chapters[0].title == firstChapterTitle
                PlayerInfoState.isOpening = isOpening
                val chapter = chapters[index]
                newInfo = PlayerInfoState.currentInfo.copy(
                    playedItem = item.copy(
                        chapterId = chapter.id,
                        chapterTitle = chapter.title,
                        chapterNumber = if (isOpening) index else index + 1
                    )
                )
            }
        }
        if (newInfo != null)
            PlayerInfoState.updateInfo(newInfo)
        currentIndexLiveData.value = index
    }

    /**
     * The argument is used as a ms position in the current window. At or past the duration it
     * calls playNext; C.TIME_UNSET is a large negative number, so while the length is unknown
     * every position takes that path.
     */
    fun seekTo(index: Int) {
        val position = index.toLong()
        if (position >= player.duration) playNext()
        else player.seekTo(position)
    }

    /**
     * Saves chapter 0 at 0 ms with isFinished null; a null item makes requireNotNull throw.
     */
    fun savePlayedItem(mediaItem: PlaybackItem?) {
        stateSaver.save(requireNotNull(mediaItem), 0, 0L, null)
    }

    fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackParameters(PlaybackParameters(speed))
    }

    /**
     * -1 sets the end-of-episode flag, 0 cancels, and any other value is a countdown in minutes
     * that calls stop.
     */
    fun startSleepTimer(value: Int) {
        when {
            value == -1 -> sleepTimerEndOfEpisode = true
            value == 0 -> {
                sleepTimerEndOfEpisode = false
                cancelSleepTimer()
            }
            else -> {
                sleepTimerEndOfEpisode = false
                val interval: Single<Long> = Single.timer(
                    value.toLong(),
                    TimeUnit.MINUTES)
                // The previous timer is cancelled first, so at most one countdown is pending.
                cancelSleepTimer()
                sleepTimerSubscription = interval.applySchedulers().subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { stop() }
                )
            }
        }
    }

    /**
     * Disposes the polling chain, the sleep timer and the saver's subscriptions, and only then
     * stops and releases the player and this controller's subscriptions.
     */
    fun release() {
        durationSubscription?.dispose()
        durationSubscription = null
        cancelSleepTimer()
        stateSaver.compositeDisposable.dispose()
        stateSaver.compositeDisposable.clear()
        stateSaver.saveDisposable?.dispose()
        stateSaver.saveDisposable = null
        player.stop()
        player.release()
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    fun cancelSleepTimer() {
        sleepTimerSubscription?.dispose()
        sleepTimerSubscription = null
    }
}
