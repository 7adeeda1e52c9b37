/*
 * Checks how ResponseCombiner folds per-file responses into one batch response. The batch is
 * Loading while any file is pending or loading, with progress averaged over all files; it is
 * Failure once all have finished and one failed, and Success when every file succeeded. combine
 * hands the responses over as an Any array and casts the result to FileBoxBatchResponse.
 */
package app.download.task

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseCombinerTest {

    /**
     * The URL fills most of the record's string fields, and sizes and times are zero; only which
     * file a record stands for matters here.
     */
    private fun record(url: String) = FileBoxRecord(url, "/files/$url", url, url, ".mp3", 0L, 0L, "", 0L, CryptoMode.NONE)

    private fun combine(vararg responses: FileBoxResponse) =
        ResponseCombiner().apply(arrayOf<Any>(*responses)) as FileBoxBatchResponse

    @Test
    fun batchKeepsLoadingWhileAnyFileLoadsAndAveragesProgress() {
        val batch = combine(
            FileBoxResponse.Pending(record("a")),
            FileBoxResponse.Loading(record("b"), 0.5f),
            FileBoxResponse.Error(record("c"), IllegalStateException("gone"))
        )
        assertTrue(batch is FileBoxBatchResponse.Loading)
        // (0 + 0.5 + 1) / 3: finished files count as done, failed ones too
        assertEquals(0.5f, (batch as FileBoxBatchResponse.Loading).progress, 0.0001f)
    }

    @Test
    fun batchFailsWhenAllFinishedAndOneFailed() {
        val batch = combine(FileBoxResponse.Success(record("a")), FileBoxResponse.Error(record("b"), RuntimeException()))
        assertTrue(batch is FileBoxBatchResponse.Failure)
        // Failure still carries both responses, not only the failed one.
        assertEquals(2, batch.responses.size)
    }

    @Test
    fun batchSucceedsWhenEveryFileIsThere() {
        val batch = combine(FileBoxResponse.Success(record("a")), FileBoxResponse.Success(record("b")))
        assertTrue(batch is FileBoxBatchResponse.Success)
    }
}
