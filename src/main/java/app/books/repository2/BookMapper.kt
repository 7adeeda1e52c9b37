/*
 * Converts books between the remote, Realm and domain shapes field by field, with authors and
 * narrators going through the same author helpers. The repository maps remote results to Realm
 * models before saving them and maps the saved models to domain models afterwards.
 */
package app.books.repository2

import app.data.model.AuthorDomainData
import app.data.model.BookDomainModel
import app.data.model.BooksResult
import com.minolix.app.data.model.local.AuthorRealmData
import com.minolix.app.data.model.local.BookRealmModel
import com.minolix.app.data.model.remote.books.AuthorData
import com.minolix.app.data.model.remote.books.BookRemoteModel
import io.realm.RealmList

class BookMapper {

    fun mapBooksToDomain(results: List<BookRealmModel>, total: Int): BooksResult {
        return BooksResult(
            books = results.map { book ->
                val authors = book.authors ?: RealmList()
                // Missing author or narrator lists become empty lists, so every domain book
                // carries non-null lists.
                val narrators = book.narrators ?: RealmList()

                return@map BookDomainModel(
                    id = book.id,
                    title = book.title,
                    authors = mapAuthorsToDomain(authors),
                    narrators = mapAuthorsToDomain(narrators),
                    coverUrl = book.coverUrl,
                    price = book.price,
                    rating = book.rating,
                    isLiked = book.isLiked,
                    isFree = book.isFree
                )
            },
            total = total
        )
    }

    /**
     * Null entries are kept, not dropped, and null ids or names become empty strings, so the
     * output has as many entries as the input.
     */
    fun mapAuthorsToDomain(authors: RealmList<AuthorRealmData>) =
        authors.map {
            AuthorDomainData(
                id = it?.id.orEmpty(),
                name = it?.name.orEmpty()
            )
        }


    fun mapBooksToRealm(remote: List<BookRemoteModel>) =
        remote.map { book ->
            BookRealmModel(
                id = book.id,
                title = book.title,
                authors = mapAuthorsToRealm(book.authors),
                narrators = mapAuthorsToRealm(book.narrators),
                coverUrl = book.coverUrl,
                price = book.price,
                rating = book.rating,
                isLiked = book.isLiked,
                isFree = book.isFree
            )
        }


    /**
     * Builds a new RealmList not attached to any Realm; for example [null, AuthorData with id a1
     * and a null name] gives two entries, one with both fields empty and one with id a1 and an
     * empty name.
     */
    fun mapAuthorsToRealm(authors: List<AuthorData?>): RealmList<AuthorRealmData> {
        return RealmList<AuthorRealmData>().apply {
            addAll(authors.map { author ->
                AuthorRealmData(author?.id.orEmpty(), author?.name.orEmpty())
            })
        }
    }

}
