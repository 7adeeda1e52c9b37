package app.download.task

/**
 * Overall state of a batch of downloads (ResponseCombiner).
 */
enum class BatchStatus {
    LOADING,
    SUCCESS,
    ERROR
}
