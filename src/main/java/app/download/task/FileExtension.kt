/*
 * Wraps a file extension string as its own type.
 */
package app.download.task

data class FileExtension(val extensionText: String)
