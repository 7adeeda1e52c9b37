/*
 * Keeps one FileBoxManager per book id in an in-memory map and starts a download check for a
 * book's first chapter URL. cacheChapters stores a fresh entry with no response when none exists
 * or when the old manager's isAvailable() (its service's isDownloading()) is true. Otherwise it
 * reuses the stored manager.
 */
package app.account

import android.content.Context
import app.download.task.FileBoxBatchResponse
import io.reactivex.Single

class ChapterDownloadCache(val context: Context) {

    data class FileBoxMultiResponseBook(
        val bookId: String,
        val response: FileBoxBatchResponse
    )

    data class CachedItem(
        val manager: FileBoxManager,
        val currentResponse: FileBoxBatchResponse?,
        val listOfChapters: List<String>,
    )

    val itemsByBookId: MutableMap<String, CachedItem> = mutableMapOf()


    fun cacheChapters(url: List<String>, bookId: String): Single<Boolean> {
        /**
         * An empty URL list returns false without touching the map.
         */
        if (url.isEmpty()) {
            return Single.just(false)
        }
        val cachedItem = itemsByBookId[bookId]
        // A cached manager is reused only while isAvailable() reports false
        if (cachedItem == null || cachedItem.manager.isAvailable()) {
            val newManager = FileBoxManager(context)
            itemsByBookId[bookId] = CachedItem(
                newManager,
                null,
                url
            )
            return newManager.downloadBook(url.first())
        }
        return cachedItem.manager.downloadBook(url.first())
    }
}
