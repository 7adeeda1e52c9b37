package app.book.download

import app.download.task.DownloadService
import app.download.task.FileBoxRequest
import app.download.task.FileBoxResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Downloads of a book's audio files, one request per file url.
 */
class BookDownloadRepository(private val downloadService: DownloadService) {

    /**
     * A book counts as downloaded when it has files and every one of them is stored.
     */
    fun isBookDownloaded(urls: List<String>, bookId: String): Single<Boolean> =
        if (urls.isEmpty()) Single.just(false)
        else Observable.fromIterable(urls)
            .concatMapSingle { downloadService.checkDownloaded(FileBoxRequest(it)) }
            .all { it }

    fun downloadFile(url: String): Flowable<FileBoxResponse> = downloadService.downloadFile(FileBoxRequest(url))
}
