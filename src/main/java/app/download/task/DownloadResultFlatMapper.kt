package app.download.task

import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import c1.a.g0.n
import c1.a.h0.e.b.p

class DownloadResultFlatMapper(private val parent: DownloadTask.Parent) :
    n<DownloadResponse, Any> {
    override fun apply(t: DownloadResponse): Any {
        // Only DownloadSuccess is decrypted, using the parent's owner and file.
        return when(t) {
            is DownloadSuccess -> parent.owner.decryptResponse(t, parent.file)
            // any other response is passed on as a single item
            else -> p(t)
        }
    }
}
