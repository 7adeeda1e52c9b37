package app.account

class ToBookResponseMapper<T, R>(
    private val bookId: String
) : c1.a.g0.n<h.i.a.a.n, ChapterDownloadCache.FileBoxMultiResponseBook> {
    /**
     * Pairs every response with the bookId fixed at construction.
     */
    override fun apply(t: h.i.a.a.n): ChapterDownloadCache.FileBoxMultiResponseBook
        = ChapterDownloadCache.FileBoxMultiResponseBook(bookId, t)
}
