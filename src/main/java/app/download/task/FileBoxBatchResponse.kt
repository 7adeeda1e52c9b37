/*
 * Batch-level download state that wraps the list of per-file responses, with Loading adding the
 * overall progress.
 */
package app.download.task

sealed class FileBoxBatchResponse(val responses: List<FileBoxResponse>) {
    class Success(val responses2: List<FileBoxResponse>) : FileBoxBatchResponse(responses2)
    /**
     * Progress is the mean of the per-file progress values, from 0 to 1, as ResponseCombiner
     * computes it.
     */
    class Loading(val responses3: List<FileBoxResponse>, val progress: Float) :
        FileBoxBatchResponse(responses3)

    class Failure(val responses4: List<FileBoxResponse>, t: Throwable) :
        FileBoxBatchResponse(responses4)
}
