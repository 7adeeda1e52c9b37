/*
 * Runs the book details screen and its file downloads. load and loadBook fetch the details through
 * the repository and the two mappers, then publish them with a download state. start opens one
 * download per chapter url, keeping its Disposable in downloads and its latest FileBoxResponse in
 * responses; each response, observed on the main thread, updates both maps and calls
 * publishProgress. A batch ends in one of two ways: when its last file succeeds,
 * onDownloadsFinished picks DOWNLOADED or NOT_DOWNLOADED; after a failure or a cancel,
 * cancelDownloads drops everything.
 */
package app.book.share

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.book.download.BookDownloadRepository
import app.book.usecase.GetBookDetailsUseCase
import app.book.usecase.GetBookLibraryStatusUseCase
import app.book.usecase.GetLikesUseCase
import app.download.state.FileDownloadingProgress
import app.download.state.FileDownloadingTotalProgress
import app.download.task.FileBoxResponse
import app.home.usecase.GetCreditsUseCase
import app.library.repository.BookRepository
import app.model.ui.BookDetailsDto
import app.model.ui.DownloadState
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.GetChaptersUseCase
import app.player.ui.EpisodeFragmentFactory
import app.util.applyCompletableSchedulers
import app.util.applySchedulers
import app.wishlist.holder.AddBookUseCase
import app.wishlist.holder.DeleteBookUseCase
import com.minolix.app.data.model.remote.PlanRemoteModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * State of the book details screen: the details with the user's credits, the library and
 * download state of the book, and the progress of its file downloads.
 */
class BookDetailsViewModel(
    router: AppRouter,
    val getBookDetailsUseCase: GetBookDetailsUseCase,
    val getCreditsUseCase: GetCreditsUseCase,
    val libraryRepository: BookRepository,
    val getChaptersUseCase: GetChaptersUseCase,
    val downloadRepository: BookDownloadRepository,
    val getBookLibraryStatusUseCase: GetBookLibraryStatusUseCase,
    val sessionManager: AuthPrefs,
    val likesUseCase: GetLikesUseCase,
    val addBookUseCase: AddBookUseCase,
    val deleteBookUseCase: DeleteBookUseCase
) : NavigationViewModel(router) {

    /**
     * Set to null when a different book is loaded, so the next fetch shows the spinner again;
     * start reads the chapters from it.
     */
    val bookDetails = MutableLiveData<BookDetailsDto>()

    /** true while a failed download waits for "download again" or dismissal */
    val error = MutableLiveData<Boolean>()

    /**
     * Raised when loading fails while offline, or when a download is asked for without a
     * connection.
     */
    val internetError = MutableLiveData<Boolean>()

    /**
     * true only for a load with nothing on screen; a reload of shown details keeps the content
     * visible instead.
     */
    val progress = MutableLiveData<Boolean>()

    val fileList = MutableLiveData<List<FileDownloadingProgress>>()

    /**
     * Totals for the download panel, rebuilt by publishProgress after every change.
     */
    val fileProgressInfo = MutableLiveData<FileDownloadingTotalProgress>()

    /**
     * Unset until the first details arrive or a download starts; onDownloadClick treats unset like
     * NOT_DOWNLOADED.
     */
    val downloadState = MutableLiveData<DownloadState>()

    val isOnline = MutableLiveData<Boolean>()

    var plan: PlanRemoteModel? = null

    var savedBooksCount = 0

    /**
     * Read when details arrive to choose DOWNLOADED or NOT_DOWNLOADED; onDownloadsFinished sets it
     * true only when a batch ended with every file succeeding.
     */
    var isDownloaded = false

    var isFileListExpanded = false

    /**
     * The book last passed to load; while it is null, cancelDownloads leaves downloadState alone.
     */
    private var bookId: String? = null

    /**
     * The application context rather than the screen's, so reload can run later without holding an
     * activity.
     */
    private var appContext: Context? = null

    /** running file downloads by url, with the last response of each */
    private val downloads = LinkedHashMap<String, Disposable>()
    /**
     * Unlike downloads, a finished file stays here until its batch ends, so the panel totals still
     * count it.
     */
    private val responses = LinkedHashMap<String, FileBoxResponse>()
    /**
     * Set only when a batch begins, so files joining a running batch share one clock for the time
     * estimate.
     */
    private var downloadStartedAt = 0L
    /**
     * Marks a batch in which some file was cancelled while others went on; such a batch finishes
     * as NOT_DOWNLOADED.
     */
    private var fileCancelled = false

    /**
     * Asked at call time; nothing here follows later changes.
     */
    fun isConnected(): Boolean = getBookLibraryStatusUseCase.networkState.isConnected()

    fun load(bookId: String, context: Context) {
        // A different book drops the old book's downloads and details. The first call also takes
        // this branch, since bookId starts null, and cancelDownloads then leaves downloadState
        // unset.
        if (this.bookId != bookId) {
            cancelDownloads()
            bookDetails.value = null
        }
        this.bookId = bookId
        appContext = context.applicationContext
        loadBook(bookId, context)
    }

    /**
     * Cached details first, to learn the chapter files and whether they are all downloaded; then
     * fresh details, credits, saved book ids and chapters together.
     */
    fun loadBook(bookId: String, context: Context) {
        // Sampled once, so isOnline and the error branch both use the state from before the
        // request.
        val connected = isConnected()
        isOnline.postValue(connected)
        getBookDetailsUseCase.bookDetailsRepository.getBookDetails(bookId)
            .flatMap(SavedBookIdsMapper(this, bookId))
            .flatMap(DownloadStateMapper(this, connected, bookId, context.applicationContext))
            .applySchedulers()
            .doOnSubscribe { if (bookDetails.value == null) progress.postValue(true) }
            .subscribeBy(
                onError = {
                    Timber.d(it)
                    progress.postValue(false)
                    if (!connected) internetError.postValue(true) else showErrorMessage.postValue(true)
                },
                onSuccess = { details ->
                    bookDetails.value = details
                    progress.value = false
                    if (downloads.isEmpty()) {
                        // Skipped while files are downloading, so a refresh does not replace
                        // DOWNLOADING.
                        downloadState.value =
                            if (isDownloaded) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    fun reload() {
        // Does nothing until load has run once.
        val id = bookId ?: return
        val context = appContext ?: return
        loadBook(id, context)
    }

    fun openBook(id: String) {
        openScreen(BookFragmentFactory(id))
    }

    /**
     * Opens the player for the book, or for its sample.
     */
    fun playBook(id: String, isSample: Boolean, sampleTitle: String) {
        Timber.d("----->> Play ${if (isSample) sampleTitle else "book"} $id")
        openScreen(EpisodeFragmentFactory(bookId = id, isSample = isSample))
    }

    /**
     * The book was found in the library (on the server or on the device) or not: a book already
     * there is only recorded on the device, otherwise it is added to the library.
     */
    fun onBookStatusLoaded(isInLibrary: Boolean, bookId: String, context: Context) {
        (if (isInLibrary) libraryRepository.saveBookLocally(bookId) else libraryRepository.addBookToLibrary(bookId))
            .applyCompletableSchedulers()
            .subscribeBy(
                onError = {
                    Timber.d(it)
                    showErrorMessage.postValue(true)
                },
                onComplete = SaveBookAction(this, bookId, context)
            )
            .addTo(compositeDisposable)
    }

    fun onDownloadClick() {
        // DOWNLOADING cancels the whole batch and DOWNLOADED does nothing. NOT_DOWNLOADED or an
        // unset state starts downloading when online.
        when (downloadState.value) {
            DownloadState.DOWNLOADING -> cancelDownloads()
            DownloadState.DOWNLOADED -> Unit
            else -> if (isConnected()) start() else internetError.value = true
        }
    }

    /**
     * Starts downloading every file of the book that is not being downloaded yet.
     */
    fun start() {
        // Nothing to start before the details have loaded.
        val details = bookDetails.value?.details ?: return
        // Chapters without a url are skipped, and urls already downloading are not started twice,
        // so a second start only adds new files.
        val files = details.chapters.filter { it.url.isNotBlank() && !downloads.containsKey(it.url) }
        // Returns with the state untouched when there is neither a new file nor a running one.
        if (files.isEmpty() && downloads.isEmpty()) return
        // Only a fresh batch resets the responses, the cancel flag and the clock; a start during a
        // running batch joins that batch.
        if (downloads.isEmpty()) {
            responses.clear()
            fileCancelled = false
            downloadStartedAt = System.currentTimeMillis()
        }
        downloadState.value = DownloadState.DOWNLOADING
        // Each subscription is kept under its url, outside compositeDisposable, so one file can be
        // cancelled on its own.
        files.forEach { chapter ->
            downloads[chapter.url] = downloadRepository.downloadFile(chapter.url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { onFileResponseError(chapter.url, it) },
                    onNext = { onFileResponse(chapter.url, it) }
                )
        }
    }

    private fun onFileResponse(url: String, response: FileBoxResponse) {
        // Stored before branching, so an Error is recorded too and a Success stays for the totals.
        responses[url] = response
        when (response) {
            is FileBoxResponse.Error -> onFileResponseError(url, response.error)
            is FileBoxResponse.Success -> {
                // Removing the url marks the file finished; when it was the last running file, the
                // batch closes.
                downloads.remove(url)
                publishProgress()
                if (downloads.isEmpty()) onDownloadsFinished()
            }
            else -> publishProgress()
        }
    }

    private fun onFileResponseError(url: String, throwable: Throwable) {
        Timber.d(throwable)
        // One failed file cancels every download of the batch and raises error until downloadAgain
        // or clearDownloadError.
        cancelDownloads()
        error.value = true
    }

    private fun onDownloadsFinished() {
        // Reached only after a Success for the batch's last file. The batch still fails if any
        // file was cancelled earlier or any recorded response is not a Success.
        val failed = fileCancelled || responses.values.any { it !is FileBoxResponse.Success }
        // Cleared before publishing, so the list empties and the panel shows zero totals.
        responses.clear()
        publishProgress()
        isDownloaded = !failed
        downloadState.value = if (failed) DownloadState.NOT_DOWNLOADED else DownloadState.DOWNLOADED
    }

    /**
     * Files still downloading go to the list; the panel shows their sum, with the remaining time
     * estimated from the time taken so far.
     */
    private fun publishProgress() {
        val details = bookDetails.value?.details
        // Lists only running files that have sent a response; a file with no response yet is not
        // listed.
        val running = downloads.keys.mapNotNull { url -> responses[url]?.let { url to it } }
        val files = running.map { (url, response) ->
            FileDownloadingProgress(
                urlOrId = url,
                fileName = details?.chapters?.firstOrNull { it.url == url }?.title ?: response.record.fileName,
                fileTotalLength = response.record.fileTotalLength.toMegabytes(),
                currentProgress = response.fraction()
            )
        }
        fileList.value = files
        // Totals cover every response of the batch, finished files included: a finished 10 MiB
        // file and a 10 MiB file at 0.5 give 20.0 total and 15.0 downloaded.
        val total = responses.values.sumOf { it.record.fileTotalLength }.toMegabytes()
        val downloaded = responses.values.sumOf { it.record.fileTotalLength * it.fraction().toDouble() }.toMegabytes()
        // A plain mean of the per-file fractions, not weighted by size: one file done and one at
        // 0.5 give 0.75, shown as 75.
        val fraction = if (responses.isEmpty()) 0F else responses.values.map { it.fraction() }.average().toFloat()
        val elapsed = System.currentTimeMillis() - downloadStartedAt
        // Scales the elapsed time by what remains: 60000 ms at 0.75 gives 60000 * 0.25 / 0.75 =
        // 20000 ms, which is 20 s and shown as 00:20. At fraction 0 it shows 00:00.
        val left = if (fraction > 0F) (elapsed * (1 - fraction) / fraction).toLong() / 1000 else 0L
        // With one running file the panel names that file and carries its url; otherwise it
        // carries the book title and id, which onCancelFileProgressAlert uses to tell the two
        // cases apart.
        fileProgressInfo.value = FileDownloadingTotalProgress(
            fileTotalLength = total,
            fileDownloadedLength = downloaded,
            totalProgress = (fraction * 100).toInt(),
            countFile = files.size,
            leftTime = String.format("%02d:%02d", left / 60, left % 60),
            fileOrBookName = files.singleOrNull()?.fileName ?: details?.title.orEmpty(),
            urlOrId = files.singleOrNull()?.urlOrId ?: bookId.orEmpty()
        )
    }

    fun cancelFileDownloading(id: String) {
        // fileCancelled is set only when the file was actually running.
        downloads.remove(id)?.let {
            it.dispose()
            fileCancelled = true
        }
        responses.remove(id)
        // without that file the book is not downloaded, so the last cancel ends the download
        if (downloads.isEmpty()) cancelDownloads() else publishProgress()
    }

    fun onCancelFileProgressAlert(info: FileDownloadingTotalProgress) {
        // A url still in downloads cancels that file; a book id, or a file already gone, cancels
        // the whole batch.
        if (downloads.containsKey(info.urlOrId)) cancelFileDownloading(info.urlOrId) else cancelDownloads()
    }

    private fun cancelDownloads() {
        // fileCancelled is not reset here; the next fresh start resets it.
        downloads.values.forEach { it.dispose() }
        downloads.clear()
        responses.clear()
        // Publishing after clearing empties the file list and zeroes the panel.
        publishProgress()
        if (bookId != null) downloadState.value = DownloadState.NOT_DOWNLOADED
    }

    fun downloadAgain() {
        error.value = false
        // After a failure nothing is running, so start begins a fresh batch with every file.
        start()
    }

    fun clearDownloadError() {
        error.value = false
        // Dismissing a failed download leaves the book marked not downloaded.
        downloadState.value = DownloadState.NOT_DOWNLOADED
    }

    override fun onCleared() {
        // The downloads live outside compositeDisposable, so they are disposed here.
        downloads.values.forEach { it.dispose() }
        super.onCleared()
    }

    /**
     * Success counts as done and Loading as its own progress; any other response, such as Error,
     * counts as nothing.
     */
    private fun FileBoxResponse.fraction(): Float = when (this) {
        is FileBoxResponse.Success -> 1F
        is FileBoxResponse.Loading -> progress
        else -> 0F
    }

    /**
     * Bytes to mebibytes: 5242880 gives 5.0; the Double overload below does the same for summed
     * length times fraction.
     */
    private fun Long.toMegabytes(): Double = this / (1024.0 * 1024.0)

    private fun Double.toMegabytes(): Double = this / (1024.0 * 1024.0)
}
