/*
 * Collects overall download progress: total and downloaded lengths, integer progress, file count,
 * remaining-time text, name and identifier.
 */
package app.download.state

data class FileDownloadingTotalProgress(
    val fileTotalLength: Double,
    val fileDownloadedLength: Double,
    val totalProgress: Int,
    val countFile: Int,
    val leftTime: String,
    val fileOrBookName: String,
    val urlOrId: String
)
