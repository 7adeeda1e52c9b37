/*
 * Receives RxJava notifications for one book and records the latest batch response in the shared
 * ChapterDownloadCache map. Only an existing entry is replaced, through copy, so this consumer
 * never creates one. Completion notifications leave the cache unchanged.
 */
package app.account

import app.download.task.FileBoxBatchResponse
import io.reactivex.Notification
import io.reactivex.functions.Consumer

class CacheUpdateConsumer<T>(
    private val cache: ChapterDownloadCache,
    private val bookId: String
) : Consumer<Notification<T>> {

    override fun accept(t: Notification<T>) {
        when {
            t.isOnNext -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.value as FileBoxBatchResponse?
                    )
                }
            }
            // An error notification carries no value, so this branch sets currentResponse to null.
            t.isOnError -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.value as FileBoxBatchResponse?
                    )
                }
            }
        }
    }
}
