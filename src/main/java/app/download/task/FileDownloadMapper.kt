package app.download.task

import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import c1.a.g0.n
import java.io.File

class FileDownloadMapper(private val owner: DownloadTask, private val file: File) : n<DownloadResponse, Any> {
    override fun apply(t: DownloadResponse): Any {
        // The cast is unconditional, so any response other than DownloadSuccess throws
        // ClassCastException.
        return owner.decryptResponse(t as DownloadSuccess, file)
    }
}
