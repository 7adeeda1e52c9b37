/*
 * Turns one decryption event into the final download response for a known successful download.
 * Completion returns the original success object, and an error returns a failure carrying the same
 * request.
 */
package app.download.task

import app.crypto.CryptoEvent
import app.filebox.core.response.DownloadResponse.DownloadFailure
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import app.filebox.core.response.DownloadResponse
import io.reactivex.functions.Function

class DecryptionResultMapper(private val result: DownloadSuccess) : Function<CryptoEvent, DownloadResponse> {
    override fun apply(t: CryptoEvent): DownloadResponse {
        return when (t) {
            is CryptoEvent.CompleteEvent -> {
                // Sets the record's decryptedFilePath in place with the decrypted file, then returns
                // the same success object.
                result.request.decryptedFilePath = t.file.absolutePath
                result
            }
            is CryptoEvent.ErrorEvent -> {
                // The decryption error becomes the failure's cause, so subscribers see a failed
                // download rather than a stream error.
                DownloadFailure(result.request, t.error)
            }
            else -> {
                // If events first pass through DecryptionResultFilter, this branch is not reached.
                DownloadFailure(result.request, IllegalStateException("Undefined case in decryption process"))
            }
        }
    }
}
