/*
 * Holds one episode's details and at most one running audio download for the screens that share
 * it. loadEpisode, addToGroup, removeFromGroup and isReadFinish each run one request and report
 * through handler classes. download subscribes to FileBoxManager.fetchBook and turns each
 * FileBoxResponse into downloadState, fileProgressList and totalProgress. downloadingUrl,
 * downloadSubscription and downloadStartTime describe that one download, and finishDownload resets
 * them together. The download subscription lives outside compositeDisposable, so cancel and
 * onCleared dispose it themselves.
 */
package app.episode.detail.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.account.FileBoxManager
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.download.state.FileDownloadingProgress
import app.download.state.FileDownloadingTotalProgress
import app.download.task.FileBoxResponse
import app.library.items.AddEpisodeUseCase
import app.model.ui.DownloadState
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlayerStateRepoWrapper
import app.podcast.usecase.EpisodeDetailsLoader
import app.util.subscribePreparingOnDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Episode details and the episode options sheet share this (activity-scoped): the loaded episode,
 * library and played state, and the download of its audio with progress.
 */
class DownloadViewModel(
    private val appRouter: AppRouter,
    val preferences: AuthPrefs,
    private val fileBoxManager: FileBoxManager,
    val podcastEpisodeRepository: EpisodeDetailsLoader,
    val addEpisodeToLibraryUseCase: AddEpisodeUseCase,
    val unmarkEpisodeAsPlayedUseCase: PlayerStateRepoWrapper
) : NavigationViewModel(appRouter) {

    val episodeData = MutableLiveData<PodcastEpisodeDomainModel>()
    val episode: LiveData<PodcastEpisodeDomainModel> get() = episodeData

    val downloadState = MutableLiveData<DownloadState>()
    val subscriptionStatus = MutableLiveData<DownloadState>()
    val fileProgressList = MutableLiveData<List<FileDownloadingProgress>>()
    val totalProgress = MutableLiveData<FileDownloadingTotalProgress>()

    var isFileListCollapsed = false
    var isProgressExpanded = false

    /**
     * Treated as online until the connectivity value is first set.
     */
    val isNetworkAvailable: Boolean get() = isInternetConnectedData.value ?: true

    private var downloadSubscription: Disposable? = null
    /**
     * Url of the running download, or null when none runs; download uses it to ignore a repeat,
     * and loadEpisode uses it to keep the DOWNLOADING state.
     */
    private var downloadingUrl: String? = null
    /**
     * Start time in ms, the base of the time-left estimate in showProgress.
     */
    private var downloadStartTime = 0L

    fun goBack() = appRouter.goBack()

    fun hasAccess(): Boolean = preferences.hasUserId()

    /**
     * An empty string when no episode is loaded or it has no audio url.
     */
    fun getAffiliateLink(): String = episodeData.value?.audioUrl.orEmpty()

    fun loadEpisode(episodeId: String) {
        podcastEpisodeRepository.loadEpisodeDetails(episodeId)
            .doOnSubscribe(LoadingOnSubscribe(this))
            .subscribePreparingOnDefault()
            .subscribeBy(
                onSuccess = {
                    progressData.value = false
                    episodeData.value = it
                    // A download of this episode that is still running keeps its state.
                    if (downloadingUrl == null || downloadingUrl != it.audioUrl) {
                        // When no download of this episode is running, the state follows the
                        // loaded episode's isDownloaded flag.
                        downloadState.value = DownloadState.fromBoolean(it.isDownloaded)
                    }
                },
                onError = EpisodeUpdateErrorHandler(this)
            )
            .addTo(compositeDisposable)
    }

    fun addToGroup() {
        // Does nothing until an episode has been loaded.
        val id = episodeData.value?.id ?: return
        addEpisodeToLibraryUseCase.addEpisodeToLibrary(id)
            .doOnSubscribe(LoadingOnSubscribe(this))
            .subscribePreparingOnDefault()
            .subscribeBy(onSuccess = EpisodeSavedHandler(this), onError = EpisodeSaveErrorHandler(this))
            .addTo(compositeDisposable)
    }

    fun removeFromGroup() {
        val id = episodeData.value?.id ?: return
        // The removal completes first and the episode is then loaded again, so the saved handler
        // receives its fresh state.
        addEpisodeToLibraryUseCase.libraryRepository.removeEpisodeFromLibrary(id)
            .doOnSubscribe(LoadingShowConsumer(this))
            .andThen(podcastEpisodeRepository.loadEpisodeDetails(id))
            .subscribePreparingOnDefault()
            .subscribeBy(onSuccess = EpisodeSavedHandler(this), onError = EpisodeSaveErrorHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * Only unmarking is offered: false removes the played mark.
     */
    fun isReadFinish(isPlayed: Boolean) {
        val id = episodeData.value?.id ?: return
        // Marking as played is not done here; only false goes on.
        if (isPlayed) return
        unmarkEpisodeAsPlayedUseCase.playerStateRepository.markUnplayed(id)
            .doOnSubscribe(LoadingStartConsumer(this))
            .andThen(podcastEpisodeRepository.loadEpisodeDetails(id))
            .subscribePreparingOnDefault()
            .subscribeBy(onSuccess = EpisodeUnmarkedHandler(this), onError = EpisodeUpdateErrorHandler(this))
            .addTo(compositeDisposable)
    }

    fun onDownloadClick() {
        // A tap while downloading cancels and a tap when downloaded does nothing. Any other state,
        // including no value yet, starts a download of the audio url if it is not empty.
        when (downloadState.value) {
            DownloadState.DOWNLOADING -> cancel()
            DownloadState.DOWNLOADED -> Unit
            else -> episodeData.value?.audioUrl?.takeIf { it.isNotEmpty() }?.let { download(it) }
        }
    }

    fun download(url: String) {
        // A repeated call for the url already downloading is ignored; any other running download
        // is cancelled before this one starts.
        if (downloadingUrl == url) return
        cancel()
        downloadingUrl = url
        downloadStartTime = System.currentTimeMillis()
        downloadState.value = DownloadState.DOWNLOADING
        val name = episodeData.value?.title.orEmpty()
        downloadSubscription = fileBoxManager.fetchBook(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    when (response) {
                        is FileBoxResponse.Pending -> showProgress(url, name, response.record.fileTotalLength, 0f)
                        is FileBoxResponse.Loading ->
                            showProgress(url, name, response.record.fileTotalLength, response.progress)
                        is FileBoxResponse.Success -> finishDownload(DownloadState.DOWNLOADED)
                        is FileBoxResponse.Error -> {
                            // An Error item ends the download the same way as a stream error: not
                            // downloaded.
                            Timber.d(response.error)
                            finishDownload(DownloadState.NOT_DOWNLOADED)
                        }
                    }
                },
                onError = {
                    Timber.d(it)
                    finishDownload(DownloadState.NOT_DOWNLOADED)
                }
            )
    }

    fun cancel() {
        if (downloadingUrl == null) return
        // Disposing stops delivery; finishDownload then resets the fields and shows not
        // downloaded.
        downloadSubscription?.dispose()
        finishDownload(DownloadState.NOT_DOWNLOADED)
    }

    fun cancelFileDownload(urlOrId: String) {
        // Only the running url matches; any other value is ignored.
        if (urlOrId == downloadingUrl) cancel()
    }

    fun cancelDownLoading(progress: FileDownloadingTotalProgress) {
        cancelFileDownload(progress.urlOrId)
    }

    private fun finishDownload(state: DownloadState) {
        // Leaves totalProgress at its last value; only the per-file list is emptied.
        downloadSubscription = null
        downloadingUrl = null
        downloadState.value = state
        fileProgressList.value = emptyList()
    }

    private fun showProgress(url: String, name: String, totalBytes: Long, progress: Float) {
        // BYTES_IN_MB is a Double. For example, 52 428 800 bytes give 50.0 MB, and at progress
        // 0.25 the downloaded part is 12.5 MB and totalProgress is 25.
        val totalMb = totalBytes / BYTES_IN_MB
        val elapsed = System.currentTimeMillis() - downloadStartTime
        // Time left at the rate so far, e.g. 25 % in 10 s leaves 30 s.
        val leftSeconds = if (progress > 0f) ((elapsed * (1 - progress) / progress) / 1000).toLong() else 0L
        fileProgressList.value = listOf(FileDownloadingProgress(url, name, totalMb, progress))
        // leftTime shows minutes and two-digit seconds, so 125 s reads 2:05, and at progress 0 it
        // reads 0:00. countFile is 1 because only one download runs.
        totalProgress.value = FileDownloadingTotalProgress(
            fileTotalLength = totalMb,
            fileDownloadedLength = totalMb * progress,
            totalProgress = (progress * 100).toInt(),
            countFile = 1,
            leftTime = String.format("%d:%02d", leftSeconds / 60, leftSeconds % 60),
            fileOrBookName = name,
            urlOrId = url
        )
    }

    override fun onCleared() {
        // Needed because downloadSubscription is not in compositeDisposable.
        downloadSubscription?.dispose()
        super.onCleared()
    }

    companion object {
        private const val BYTES_IN_MB = 1024.0 * 1024.0
    }
}
