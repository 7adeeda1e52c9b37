/*
 * Receives RxJava notifications for one book and records the latest single-file response in
 * SingleResponseCache's map. Only an existing entry is replaced, through copy. Completion leaves
 * the entry unchanged.
 */
package app.account

import app.download.task.FileBoxResponse
import io.reactivex.Notification
import io.reactivex.functions.Consumer

class ResponseUpdateConsumer<T>(
    private val cache: SingleResponseCache,
    private val bookId: String
) : Consumer<Notification<T>> {

    override fun accept(t: Notification<T>) {
        when {
            t.isOnNext -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                // No entry is created here, so one must already be in the map.
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.value as FileBoxResponse?
                    )
                }
            }
            // Error notifications carry no value, so the stored response becomes null.
            t.isOnError -> {
                val currentCachedItem = cache.itemsByBookId[bookId]
                if (currentCachedItem != null) {
                    cache.itemsByBookId[bookId] = currentCachedItem.copy(
                        currentResponse = t.value as FileBoxResponse?
                    )
                }
            }
        }
    }
}
