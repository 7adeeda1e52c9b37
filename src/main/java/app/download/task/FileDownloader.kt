/*
 * Turns one Downloader response into a Flowable of DownloadResponse items on the io scheduler. It
 * blocks for the response, copies the stream through the crypto strategy into the target file, and
 * emits progress, then success or failure. Failures arrive as a DownloadFailure item followed by
 * completion, not as onError. The record passed in is updated in place with the length and etag.
 */
package app.download.task

import app.crypto.CryptoStrategy
import app.download.api.DownloadRequest
import app.download.api.Downloader
import app.filebox.core.response.DownloadResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Streams a download into its file (through the crypto strategy's output stream), reporting
 * progress as it goes. A cancelled or failed download leaves no file behind.
 */
class FileDownloader(
    private val downloader: Downloader,
    private val crypto: CryptoStrategy
) {

    fun download(record: FileBoxRecord, file: File): Flowable<DownloadResponse> {
        return Flowable.create<DownloadResponse>({ emitter ->
            try {
                // Blocks the io thread until the response is ready; fileTotalLength is set before
                // any progress is sent, so progress items already carry the length.
                val result = downloader.download(DownloadRequest(record.url)).blockingGet()
                val total = result.contentLength
                record.fileTotalLength = total
                var written = 0L
                var lastPercent = -1
                result.inputStream.use { input ->
                    crypto.wrapOutputStream(FileOutputStream(file)).use { output: OutputStream ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var read = input.read(buffer)
                        while (read != -1 && !emitter.isCancelled) {
                            output.write(buffer, 0, read)
                            written += read
                            // An unknown or zero length skips progress. For example, with total 1
                            // 000 000 and 10 240 bytes written, percent is 1, sent as 0.01.
                            if (total > 0) {
                                // Reported once per whole percent.
                                val percent = (written * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    emitter.onNext(DownloadResponse.DownloadProgress(record, percent / 100f))
                                }
                            }
                            read = input.read(buffer)
                        }
                    }
                }
                // A cancelled download emits nothing more and deletes the partial file.
                if (emitter.isCancelled) {
                    file.delete()
                } else {
                    // Replaces the reported content length with the number of bytes actually read.
                    record.fileTotalLength = written
                    record.etag = result.etag
                    emitter.onNext(DownloadResponse.DownloadSuccess(record))
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                file.delete()
                emitter.onNext(DownloadResponse.DownloadFailure(record, e))
                emitter.onComplete()
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
    }
}
