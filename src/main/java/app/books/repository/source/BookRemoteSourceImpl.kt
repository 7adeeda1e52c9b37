/*
 * Both remote operations call the same api.loadBooks endpoint: a plain page load sends only limit
 * and page, and a search also fills the filter fields.
 */
package app.books.repository.source

import com.minolix.app.data.api.gateway.BooksApi
import com.minolix.app.data.model.remote.books.BooksRequestModel
import com.minolix.app.data.model.remote.books.BooksResponse
import io.reactivex.Single

class BookRemoteSourceImpl(private val api: BooksApi) : BookRemoteSource {

    override fun loadAllBooks(page: Int, limit: Int): Single<BooksResponse> =
        api.loadBooks(BooksRequestModel(limit, page))

    /**
     * Arguments reach BooksRequestModel by position in the order limit, page, author, title,
     * narrator, category, query, language, which differs from this method's order, so reordering
     * either side silently swaps filters.
     */
    override fun searchBooks(
        query: String?,
        title: String?,
        author: String?,
        narrator: String?,
        category: String?,
        language: String?,
        page: Int,
        limit: Int
    ): Single<BooksResponse> =
        api.loadBooks(
            BooksRequestModel(
                limit,
                page,
                author,
                title,
                narrator,
                category,
                query,
                language
            )
        )
}
