package app.model.ui

/**
 * Download state of a book or an episode; the ordinals 0, 1 and 2 are relied on.
 */
enum class DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED;

    companion object {
        fun fromBoolean(isDownloaded: Boolean) = if (isDownloaded) DOWNLOADED else NOT_DOWNLOADED
    }
}
