package app.download.task

import app.crypto.CryptoEvent
import app.filebox.core.response.DownloadResponse.DownloadFailure
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import c1.a.g0.n

class DecryptionResultMapper(private val result: DownloadSuccess) : n<CryptoEvent, Any> {
    override fun apply(t: CryptoEvent): Any {
        return when (t) {
            is CryptoEvent.CompleteEvent -> {
                // Overwrites the request's filePath in place with the decrypted file, then returns
                // the same success object.
                result.request.filePath = t.file.absolutePath
                result
            }
            is CryptoEvent.ErrorEvent -> {
                DownloadFailure(result.request, t.error)
            }
            else -> {
                // Any other event becomes a failure instead of passing through.
                DownloadFailure(result.request, IllegalStateException("Undefined case in decryption process"))
            }
        }
    }
}
