/*
 * Declares the device-side record of which book ids are in the library: reading them, adding one
 * or many, checking one, and removing one.
 */
package app.library.source

import io.reactivex.Completable
import io.reactivex.Single

interface LibraryLocalSource {

    fun loadSavedIds(): Single<List<String>>

    fun saveBooksLocally(ids: List<String>): Completable

    fun saveBookLocally(id: String): Completable

    fun isBookSaved(bookId: String): Single<Boolean>

    fun removeBookLocally(id: String): Completable

}
