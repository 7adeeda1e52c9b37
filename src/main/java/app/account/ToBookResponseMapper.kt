/*
 * An RxJava mapping function that pairs each batch response with the book id fixed at
 * construction, producing a FileBoxMultiResponseBook.
 */
package app.account

import app.download.task.FileBoxBatchResponse
import io.reactivex.functions.Function

class ToBookResponseMapper(
    private val bookId: String
) : Function<FileBoxBatchResponse, ChapterDownloadCache.FileBoxMultiResponseBook> {
    override fun apply(t: FileBoxBatchResponse): ChapterDownloadCache.FileBoxMultiResponseBook
        = ChapterDownloadCache.FileBoxMultiResponseBook(bookId, t)
}
