/*
 * Expands each download response into a stream. A success is handed to the owning task's
 * decryptResponse together with the parent's file, so the decryption output takes its place
 * downstream.
 */
package app.download.task

import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import io.reactivex.Flowable
import io.reactivex.functions.Function

class DownloadResultFlatMapper(private val parent: DownloadTask.Parent) :
    Function<DownloadResponse, Flowable<DownloadResponse>> {
    override fun apply(t: DownloadResponse): Flowable<DownloadResponse> {
        return when(t) {
            is DownloadSuccess -> parent.owner.decryptResponse(t, parent.file)
            // any other response is passed on as a single item
            else -> Flowable.just(t)
        }
    }
}
