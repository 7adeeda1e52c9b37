/*
 * Wraps a DownloadService that each manager creates once from the application context and
 * AppContainer's current config. Its methods turn URLs into FileBoxRequest objects and pass them
 * on to a single service call each. Batch URLs are mapped in order and wrapped together in one
 * CancelTarget.
 */
package app.account

import android.content.Context
import app.cache.AppContainer
import app.download.task.CancelTarget
import app.download.task.DownloadService
import app.download.task.DownloadTask
import app.download.task.FileBoxBatchResponse
import app.download.task.FileBoxRequest
import app.download.task.FileBoxResponse
import io.reactivex.Flowable
import io.reactivex.Single

class FileBoxManager(context: Context) {

    /**
     * Passing applicationContext means an Activity context given to this class is not handed on to
     * the service.
     */
    val fileBox: DownloadService = DownloadTask.create(
        context.applicationContext,
        AppContainer.config.value
    )

    fun downloadBook(url: String): Single<Boolean> {
        val request = FileBoxRequest(url)
        return fileBox.checkDownloaded(request)
    }

    fun isAvailable() = fileBox.isDownloading()

    fun fetchBook(url: String): Flowable<FileBoxResponse> {
        val request = FileBoxRequest(url)
        return fileBox.downloadFile(request)
    }

    fun fetchBooks(urls: List<String>): Flowable<FileBoxBatchResponse> {
        val requestsList = urls.map { url ->
            FileBoxRequest(url)
        }
        val batchRequest = CancelTarget(requestsList)
        return fileBox.cancelTask(batchRequest)
    }
}
