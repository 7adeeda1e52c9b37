/*
 * Per-file download state; every variant carries its FileBoxRecord, Loading adds progress and
 * Error the cause.
 */
package app.download.task

sealed class FileBoxResponse(val record: FileBoxRecord) {
    class Pending(record: FileBoxRecord) : FileBoxResponse(record)
    /**
     * Progress is a fraction from 0 to 1.
     */
    class Loading(record: FileBoxRecord, val progress: Float) :
        FileBoxResponse(record)

    class Success(record: FileBoxRecord) : FileBoxResponse(record)
    class Error(record: FileBoxRecord, val error: Throwable) : FileBoxResponse(record)
}
