/*
 * Serves domain book models by combining a remote source, a local store and the mapper. Detail
 * loads fetch remotely, rebuild the response as a Realm model, save it, and fall back to the
 * stored copy on failure; every path then maps stored models to domain form. getBookDetails and
 * the list calls read local storage only.
 */
package app.books.repository

import app.books.datasource.LocalBookDataSource
import app.books.datasource.RemoteBookDataSource
import app.data.model.AuthorDomainData
import app.data.model.BookDetailsDomainModel
import com.minolix.app.data.model.local.AuthorRealmData
import com.minolix.app.data.model.local.BookDetailsRealmModel
import com.minolix.app.data.model.local.CategoryRealmModel
import com.minolix.app.data.model.local.ChapterRealmModel
import com.minolix.app.data.model.local.LanguageRealmModel
import io.reactivex.Single
import io.realm.RealmList

class BookRepositoryImpl(private val localData : LocalBookDataSource, private val remoteData : RemoteBookDataSource,
                         private val mapper : BookMapper) : BookRepository
{
	// The chain emits the saved model itself, since saving returns its input, so the result
	// matches what was just written. If the remote call or the save fails, the local read runs
	// instead, and if that also fails the error reaches the subscriber. A book absent locally
	// yields a default model rather than an error.
	override fun loadBookDetails(bookId : String) : Single<BookDetailsDomainModel> =
			remoteData.loadBookDetails(bookId)
					.flatMap {
						localData.saveBookDetails(BookDetailsRealmModel(id = it.id,
								authors = RealmList<AuthorRealmData>().apply {
									this.addAll(it.authors.map { author ->
										AuthorRealmData(id = author.id, name = author.name)
									})
								},
								categories = RealmList<CategoryRealmModel>().apply {
									this.addAll(it.categories.map { category ->
										CategoryRealmModel(id = category.id, category = category.category,
												iconUrl = category.iconUrl)
									})
								},
								title = it.title,
								language = LanguageRealmModel(id = it.language.id, name = it.language.name, code = it.language.code),
								narrators = RealmList<AuthorRealmData>().apply {
									this.addAll(it.narrators.map { narrator ->
										AuthorRealmData(id = narrator.id, name = narrator.name)
									})
								},
								publisher = it.publisher?.let { publisher ->
									AuthorRealmData(id = publisher.id, name = publisher.name)
								},
								coverUrl = it.coverUrl,
								sampleUrl = mapper.mapSampleToLocal(it.sampleUrl),
								openingUrl = mapper.mapSampleToLocal(it.openingUrl),
								closingUrl = mapper.mapSampleToLocal(it.closingUrl),
								chapters = RealmList<ChapterRealmModel>().apply {
									// A null chapter list leaves the list empty; missing chapter
									// durations, price and rating become -1 and missing flags
									// become false, so a null price is stored as -1.
									it.chapters?.let { chapters ->
										this.addAll(chapters.map { chapter ->
											ChapterRealmModel(id = chapter.id, title = chapter.title, url = chapter.url,
													duration = chapter.duration ?: -1)
										})
									}
								},
								description = it.description,
								duration = it.duration,
								isbn = it.isbn,
								uploadDate = it.uploadDate,
								isAddedToLib = it.isAddedToLib ?: false,
								isAddedToWishlist = it.isAddedToWishlist ?: false,
								price = it.price ?: -1,
								rating = it.rating ?: -1,
								isLiked = it.isLiked ?: false,
								isFree = it.isFree
						))
					}
					// On any failure fall back to the locally stored copy
					.onErrorResumeNext { localData.loadBookDetails(bookId) }
					.map { mapper.mapBookDetails(it) }

	// Reads local storage only, so a book never saved maps from a default model instead of
	// failing.
	override fun getBookDetails(bookId : String) : Single<BookDetailsDomainModel> =
			localData.loadBookDetails(bookId).map { mapper.mapBookDetails(it) }

	override fun getAllBooks() : Single<List<BookDetailsDomainModel>> =
			localData.loadAllBooks().map { it.map { book -> mapper.mapBookDetails(book) } }

	override fun getAllAuthors() : Single<List<AuthorDomainData>> =
			localData.loadAllAuthors().map { mapper.mapAuthors(it) }

}
