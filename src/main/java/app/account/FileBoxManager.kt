package app.account

import android.content.Context
import app.cache.AppContainer
import c1.a.y

class FileBoxManager(context: Context) {

    /**
     * Uses the application context so the caller's context, such as an Activity, is not retained.
     */
    val fileBox: h.i.a.a.c = h.i.a.a.l(
        context.applicationContext,
        AppContainer.fileBoxConfig.value
    )

    fun downloadBook(url: String): y<Boolean> {
        val request = h.i.a.a.p(url)
        return fileBox.e(request)
    }

    fun isAvailable() = fileBox.b()

    fun fetchBook(url: String): c1.a.h_2<h.i.a.a.q> {
        val request = h.i.a.a.p(url)
        return fileBox.a(request)
    }

    fun fetchBooks(urls: List<String>): c1.a.h_2<h.i.a.a.n> {
        val requestsList = urls.map { url ->
            h.i.a.a.p(url)
        }
        // All URLs go into one batch request in list order. An empty list still builds a batch.
        val batchRequest = h.i.a.a.m(requestsList)
        return fileBox.c(batchRequest)
    }
}
