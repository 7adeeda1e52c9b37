/*
 * File naming and extension data resolved from one original URL.
 */
package app.download.task

data class ResolvedUrlData(
    val fileName: String,
    val encodedFileName: String,
    val fileExtension: FileExtension,
    val originalUrl: String
)
