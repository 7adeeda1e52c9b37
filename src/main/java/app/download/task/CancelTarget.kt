package app.download.task

/**
 * Several files fetched as one batch (DownloadService.cancelTask), in list order.
 */
data class CancelTarget(val requests: List<FileBoxRequest>)
