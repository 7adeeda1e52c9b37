/*
 * Book access for callers, as a filtered search and an unfiltered paged load, both producing a
 * page of domain books with a total.
 */
package app.books.repository2

import app.data.model.BooksResult
import io.reactivex.Single

interface BookRepository{

    fun searchBooks(
        query: String?,
        title: String?,
        author: String?,
        narrator: String?,
        category: String?,
        language: String?,
        pageNumber: Int,
        limit: Int
    ): Single<BooksResult>

    fun loadAllBooks(pageNumber: Int, limit: Int): Single<BooksResult>

}
