/*
 * Fetches files through FileDownloader and keeps them in FileStorage, with one record per url in
 * the RecordRepository, reusing a stored copy while it is still valid. downloadFile builds one
 * shared Flowable per url. That flow looks up the record, then either refreshes its last-read date
 * and decrypts the stored file, or starts a fresh download, and maps each DownloadResponse to a
 * FileBoxResponse. The companion's running map holds these flows for all instances and is locked
 * on itself; each flow removes its own entry when it ends. cancelTask combines the per-url flows
 * into one batch stream, and create wires the concrete storage, crypto, HTTP client and record
 * database.
 */
package app.download.task

import android.content.Context
import app.cachekey.CacheKeyGenerator
import app.cachekey.UrlCacheKeyGenerator
import app.crypto.ConcealCryptoStrategy
import app.crypto.CryptoStrategy
import app.crypto.PlainCryptoStrategy
import app.download.api.AccessTokenInterceptor
import app.download.okhttp.OkHttpDownloader
import app.filebox.core.download.StorageType
import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadFailure
import app.filebox.core.response.DownloadResponse.DownloadProgress
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import app.record.RecordRepository
import app.record.db.RecordDatabase
import app.record.db.RecordMapper
import app.record.db.RecordRepositoryImpl
import app.storage.api.FileStorage
import app.storage.file.CacheDirectoryProvider
import app.storage.file.ExternalDirectoryProvider
import app.storage.file.LocalFileStorage
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import java.io.File
import java.util.Date

/**
 * Downloads files once and keeps them, with a record per url, for `expiryMillis` after their last
 * use. The DownloadService names are kept: downloadFile fetches one file (or returns the stored
 * one), cancelTask fetches a batch, checkDownloaded tells whether a valid copy is stored,
 * cancelAll ends this instance's work and isDownloading tells whether it has been ended.
 *
 * Fetches of one url are shared while they run, across instances; they stop when the last
 * subscriber goes.
 */
class DownloadTask(
    val recorder: RecordRepository,
    private val storage: FileStorage,
    private val fileDownloader: FileDownloader,
    private val crypto: CryptoStrategy,
    private val keyGenerator: CacheKeyGenerator,
    private val config: DownloadConfig,
    private val temporaryDir: File
) : DownloadService {

    /**
     * The instance that started a download (owner) and the file it goes to.
     */
    class Parent(val owner: DownloadTask, val file: File)

    /**
     * Holds the last-read updates started from downloadFile; cancelAll clears it without closing
     * it, so later additions still run.
     */
    val disposables = CompositeDisposable()

    /**
     * Set by cancelAll and never reset; isDownloading reports it.
     */
    private var destroyed = false

    override fun downloadFile(request: FileBoxRequest): Flowable<FileBoxResponse> {
        synchronized(running) {
            // A second call for a url already in flight returns the same flow, so both callers
            // share one download and receive the replayed latest response.
            running[request.url]?.let { return it }
            val resolved = keyGenerator.createKey(request.url)
            val file = storage.getCacheFile(resolved)
            val now = Date().time
            // Template for a fresh download: etag empty and length 0 until FileDownloader fills
            // them in, both dates set to now, and the crypto mode the file is written with.
            val newRecord = FileBoxRecord(
                url = request.url,
                originalFilePath = file.absolutePath,
                fileName = resolved.fileName,
                encodedFileName = resolved.encodedFileName,
                fileExtension = resolved.fileExtension.extensionText,
                createdDate = now,
                lastReadDate = now,
                etag = "",
                fileTotalLength = 0L,
                cryptoType = crypto.getMode()
            )
            val parent = Parent(this, file)
            // Pending comes first, so combineLatest in cancelTask gets an item from each url at
            // once. Any error, including one from the record lookup, ends the flow with an Error
            // item rather than onError. replay(1).refCount() hands later subscribers the latest
            // response and disposes upstream when the last subscriber leaves; doFinally then drops
            // the map entry, so the next call starts over.
            val flow = recorder.getRecordByUrl(request.url)
                .toFlowable()
                .concatMap { stored ->
                    if (isValid(stored)) {
                        // Reading a valid copy moves its lastReadDate to now, which restarts its
                        // expiry window; the update runs on its own and its errors go to
                        // ErrorLogger.
                        disposables.add(recorder.updateRecord(stored.url, Date().time)
                            .subscribe(NoOpAction, ErrorLogger))
                        decryptResponse(DownloadSuccess(stored), File(stored.originalFilePath))
                    } else {
                        // No valid copy: download into the cache file chosen by storage;
                        // FileOutputStream overwrites any expired file already there.
                        fileDownloader.download(newRecord, file)
                            .doOnNext(DownloadErrorHandler(parent))
                            .concatMap(DownloadResultFlatMapper(parent))
                    }
                }
                .map { toFileBoxResponse(it) }
                .startWith(FileBoxResponse.Pending(newRecord))
                .onErrorReturn { FileBoxResponse.Error(newRecord, it) }
                .doFinally { synchronized(running) { running.remove(request.url) } }
                .replay(1)
                .refCount()
            // Stored while the lock is still held, so a concurrent call for the same url finds it.
            running[request.url] = flow
            return flow
        }
    }

    override fun cancelTask(target: CancelTarget): Flowable<FileBoxBatchResponse> {
        if (target.requests.isEmpty()) {
            // combineLatest over no sources completes without emitting, so an empty batch answers
            // at once with an empty Success.
            return Flowable.just(FileBoxBatchResponse.Success(emptyList()))
        }
        // combineLatest emits only after every url has emitted once; each downloadFile flow starts
        // with Pending, so the first combined item comes immediately.
        return Flowable.combineLatest(target.requests.map { downloadFile(it) }, ResponseCombiner())
            .map { it as FileBoxBatchResponse }
    }

    override fun checkDownloaded(request: FileBoxRequest): Single<Boolean> =
        recorder.getRecordByUrl(request.url).map { isValid(it) }

    override fun isDownloading(): Boolean = destroyed

    override fun cancelAll() {
        destroyed = true
        disposables.clear()
    }

    /**
     * Files kept plain are used as they are; encrypted ones are decrypted into a temporary copy.
     */
    fun decryptResponse(response: DownloadSuccess, file: File): Flowable<DownloadResponse> {
        val destination = File(temporaryDir, file.name)
        return crypto.process(file, destination)
            .filter(DecryptionResultFilter)
            .map(DecryptionResultMapper(response))
    }

    /**
     * Valid means the record has a url, its file is still on disk and it was last read less than
     * expiryMillis ago. For example, with expiryMillis 86 400 000, a record last read 90 000 000
     * ms ago fails and is fetched again.
     */
    private fun isValid(record: FileBoxRecord): Boolean =
        !record.isUrlEmpty() && File(record.originalFilePath).exists() &&
                Date().time - record.lastReadDate < config.expiryMillis

    /**
     * The when needs no else branch because DownloadResponse is sealed.
     */
    private fun toFileBoxResponse(response: DownloadResponse): FileBoxResponse = when (response) {
        is DownloadProgress -> FileBoxResponse.Loading(response.request, response.progress)
        is DownloadSuccess -> FileBoxResponse.Success(response.request)
        is DownloadFailure -> FileBoxResponse.Error(response.request, response.error)
    }

    companion object {
        /**
         * One entry per url being fetched, shared by all instances; every access synchronizes on
         * this map.
         */
        private val running = HashMap<String, Flowable<FileBoxResponse>>()

        /**
         * Builds the service for a config: storage folder, crypto mode and the token downloads
         * send.
         */
        fun create(context: Context, config: DownloadConfig): DownloadTask {
            val appContext = context.applicationContext
            // The storage folder follows config.storage, but the temporary decrypt folder is
            // always in the cache directory.
            val directoryProvider = when (config.storage) {
                StorageType.CACHE -> CacheDirectoryProvider(appContext)
                StorageType.EXTERNAL -> ExternalDirectoryProvider(appContext)
            }
            // One CryptoStrategy instance serves both FileDownloader, which writes through it, and
            // this task, which records its mode and decrypts with it.
            val crypto = when (config.policy) {
                CryptoMode.NONE -> PlainCryptoStrategy()
                CryptoMode.CONCEAL -> ConcealCryptoStrategy(appContext)
            }
            val client = OkHttpClient.Builder()
                .addInterceptor(AccessTokenInterceptor(config.token))
                .build()
            return DownloadTask(
                RecordRepositoryImpl(RecordMapper(), RecordDatabase.get(appContext).recordDao()),
                LocalFileStorage(directoryProvider, config.fileName),
                FileDownloader(OkHttpDownloader(client), crypto),
                crypto,
                UrlCacheKeyGenerator(),
                config,
                CacheDirectoryProvider(appContext).getDirectory("temporary")
            )
        }
    }
}
