package app.download.task

import c1.a.h_2
import c1.a.y

/**
 * Cancelling one target yields a batch response, while cancelAll returns nothing.
 */
interface DownloadService {

    fun downloadFile(request: FileBoxRequest): h_2<FileBoxResponse>

    fun isDownloading(): Boolean

    fun cancelTask(target: CancelTarget): h_2<FileBoxBatchResponse>

    fun cancelAll()

    companion object {
        const val initialState = 0
    }

    fun checkDownloaded(request: FileBoxRequest): y<Boolean>
}
