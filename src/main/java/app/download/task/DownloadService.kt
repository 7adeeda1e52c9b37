/*
 * Contract for downloading, cancelling and checking files. Downloads and cancellations report
 * through Flowable streams, while checkDownloaded answers once through a Single.
 */
package app.download.task

import io.reactivex.Flowable
import io.reactivex.Single

interface DownloadService {

    fun downloadFile(request: FileBoxRequest): Flowable<FileBoxResponse>

    fun isDownloading(): Boolean

    fun cancelTask(target: CancelTarget): Flowable<FileBoxBatchResponse>

    fun cancelAll()

    companion object {
        const val initialState = 0
    }

    fun checkDownloaded(request: FileBoxRequest): Single<Boolean>
}
