package app.filebox.core.response

import app.download.task.FileBoxRecord

/**
 * What the file downloader reports for one record: progress (0 to 1), the finished file, or a
 * failure.
 */
sealed class DownloadResponse(val request: FileBoxRecord) {
    class DownloadProgress(request: FileBoxRecord, val progress: Float) : DownloadResponse(request)
    class DownloadSuccess(request: FileBoxRecord) : DownloadResponse(request)
    class DownloadFailure(request: FileBoxRecord, val error: Throwable) : DownloadResponse(request)
}
