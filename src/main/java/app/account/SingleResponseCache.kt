package app.account

import android.content.Context

class SingleResponseCache(val context: Context) {

    data class CachedItem(
        val manager: FileBoxManager,
        val currentResponse: h.i.a.a.q?
    )

    /**
     * Keyed by book ID. ResponseUpdateConsumer replaces existing entries but never inserts one.
     */
    val itemsByBookId: MutableMap<String, CachedItem> = mutableMapOf()
}
