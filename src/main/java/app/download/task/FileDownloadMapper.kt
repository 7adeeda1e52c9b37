/*
 * Sends every download response to the task's decryptResponse with the given file. Each response
 * that reaches it must be a DownloadSuccess.
 */
package app.download.task

import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.File

class FileDownloadMapper(private val owner: DownloadTask, private val file: File) : Function<DownloadResponse, Flowable<DownloadResponse>> {
    override fun apply(t: DownloadResponse): Flowable<DownloadResponse> {
        // There is no branch for other responses: a different subtype fails this cast and throws.
        return owner.decryptResponse(t as DownloadSuccess, file)
    }
}
