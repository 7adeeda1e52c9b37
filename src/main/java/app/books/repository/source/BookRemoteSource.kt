package app.books.repository.source

import com.minolix.app.data.model.remote.books.BooksResponse
import io.reactivex.Single

/**
 * Remote data source
 */
interface BookRemoteSource {
    /** loads books */
    fun loadAllBooks(page: Int, limit: Int): Single<BooksResponse>

    /** loads books using the search query */
    fun searchBooks(
        query: String?,
        title: String?,
        author: String?,
        narrator: String?,
        category: String?,
        language: String?,
        page: Int,
        limit: Int
    ): Single<BooksResponse>
}
