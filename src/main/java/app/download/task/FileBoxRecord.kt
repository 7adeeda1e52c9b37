/*
 * Persisted metadata for one downloaded file: source url, local paths, naming, ETag, size, crypto
 * mode and read/creation timestamps.
 */
package app.download.task

import java.util.Date

data class FileBoxRecord(
    val url: String,
    val originalFilePath: String,
    val fileName: String,
    val encodedFileName: String,
    val fileExtension: String,
    var createdDate: Long,
    var lastReadDate: Long,
    var etag: String,
    var fileTotalLength: Long,
    val cryptoType: CryptoMode,
    var decryptedFilePath: String? = null,
) {
    fun isUrlEmpty() = url.isEmpty()
    fun updateCreatedDate() {
        // Date().time is milliseconds since the epoch, so createdDate holds epoch millis.
        createdDate = Date().time
    }
}
