/*
 * Holds one file's identifier, name, total length and current progress value.
 */
package app.download.state

data class FileDownloadingProgress(
    val urlOrId: String,
    val fileName: String,
    val fileTotalLength: Double,
    val currentProgress: Float
)
