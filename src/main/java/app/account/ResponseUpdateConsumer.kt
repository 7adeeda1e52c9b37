package app.account

import c1.a.o

class ResponseUpdateConsumer<T>(
    private val cache: SingleResponseCache,
    private val bookId: String
) : c1.a.g0.f<o<T>> {

    /**
     * Entries missing for bookId stay missing. Both matched cases replace only currentResponse and
     * keep the manager.
     */
    override fun accept(t: o<T>) {
        when {
            t.d() -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.b() as h.i.a.a.q?
                    )
                }
            }
            t.c() -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.b() as h.i.a.a.q?
                    )
                }
            }
        }
    }
}
