/*
 * Holds a mutable in-memory map from book id to a FileBoxManager and its last single-file
 * response.
 */
package app.account

import android.content.Context
import app.download.task.FileBoxResponse

class SingleResponseCache(val context: Context) {

    data class CachedItem(
        val manager: FileBoxManager,
        val currentResponse: FileBoxResponse?
    )

    val itemsByBookId: MutableMap<String, CachedItem> = mutableMapOf()
}
