package app.account

import c1.a.o

class CacheUpdateConsumer<T>(
    private val cache: ChapterDownloadCache,
    private val bookId: String
) : c1.a.g0.f<o<T>> {

    /**
     * Only books already in the cache are updated. An unknown bookId is ignored, never inserted.
     */
    override fun accept(t: o<T>) {
        when {
            t.d() -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    // copy keeps the manager and chapter list and replaces only currentResponse.
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.b() as h.i.a.a.n?
                    )
                }
            }
            t.c() -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.b() as h.i.a.a.n?
                    )
                }
            }
        }
    }
}
