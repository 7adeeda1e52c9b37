/*
 * Enriches one book with a download flag and player state by zipping two lookups with the book
 * itself, as a one-item Observable.
 */
package app.library.items

import app.data.model.BookDetailsDomainModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust

class BookEpisodesMapper(val dependencies: BookDependencies) : Function<BookDetailsDomainModel, Observable<BookDetailsDomainModel>> {
    override fun apply(t: BookDetailsDomainModel): Observable<BookDetailsDomainModel> {
        // Chapter URLs of the book, handed to the download manager with the book id
        val urls = ArrayList<String>()
        // Chapter order is kept; a book with no chapters gives an empty list.
        urls.addAll(t.chapters.map { it.url })
        // BookStateCombiner takes the cache result as isDownloaded and the player state as state;
        // a failure in either lookup fails the zip.
        return Single.zip(
            dependencies.booksDownloadManager.cacheChapters(urls, t.id),
            dependencies.getBookPlayerStateUseCase.getBookPlayerState(t.id),
            SingleJust<BookDetailsDomainModel>(t),
            BookStateCombiner
        ).toObservable()
    }
}
