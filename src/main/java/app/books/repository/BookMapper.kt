/*
 * Converts stored Realm book records into domain models, putting empty strings in place of missing
 * author or language data, and converts sample data between remote, stored and domain forms.
 * mapBookDetails drives the conversion and calls mapAuthors and mapSampleToDomain for nested
 * fields, while mapSampleToLocal is used when a remote response is prepared for saving.
 */
package app.books.repository

import app.data.model.AuthorDomainData
import app.data.model.BookDetailsDomainModel
import app.data.model.CategoryDomainModel
import app.data.model.ChapterDomainModel
import app.data.model.LanguageDomainModel
import app.data.model.SampleDomainModel
import com.minolix.app.data.model.local.AuthorRealmData
import com.minolix.app.data.model.local.BookDetailsRealmModel
import com.minolix.app.data.model.local.SampleRealmData
import com.minolix.app.data.model.remote.books.SampleData

class BookMapper
{

	// A null list becomes an empty list and a null entry becomes an author with empty id and name,
	// so [null, (a1, Ann)] maps to [("", ""), (a1, Ann)].
	fun mapAuthors(authors : List<AuthorRealmData?>?) : List<AuthorDomainData> =
			authors?.map {
				AuthorDomainData(id = it?.id ?: "", name = it?.name ?: "")
			} ?: listOf()

	// A missing language becomes one with three empty strings, a missing publisher or sample stays
	// null, and the two arguments after isLiked are passed as null by position.
	fun mapBookDetails(local : BookDetailsRealmModel) : BookDetailsDomainModel =
			BookDetailsDomainModel(
					id = local.id,
					title = local.title,
					categories = local.categories.map {
						CategoryDomainModel(id = it.id, category = it.category, iconUrl = it.iconUrl)
					},
					language = LanguageDomainModel(
							id = local.language?.id ?: "",
							name = local.language?.name ?: "",
							code = local.language?.code ?: ""),
					authors = mapAuthors(local.authors),
					narrators = mapAuthors(local.narrators),
					publisher = local.publisher?.let {
						AuthorDomainData(name = it.name, id = it.id)
					},
					coverUrl = local.coverUrl,
					sampleUrl = mapSampleToDomain(local.sampleUrl),
					openingUrl = mapSampleToDomain(local.openingUrl),
					closingUrl = mapSampleToDomain(local.closingUrl),
					chapters = local.chapters.map {
						ChapterDomainModel(id = it.id, title = it.title, url = it.url, duration = it.duration)
					},
					description = local.description,
					duration = local.duration,
					isbn = local.isbn,
					uploadDate = local.uploadDate,
					isAddedToLib = local.isAddedToLib,
					isAddedToWishlist = local.isAddedToWishlist,
					price = local.price,
					rating = local.rating,
					isLiked = local.isLiked,
					null,
					null,
					isFree = local.isFree
			)


	// Both sample mappers return null for null input and otherwise copy only url and duration.
	fun mapSampleToLocal(sample : SampleData?) : SampleRealmData? =
			sample?.let { SampleRealmData(url = it.url, duration = it.duration) }

	fun mapSampleToDomain(sample : SampleRealmData?) : SampleDomainModel? =
			sample?.let { SampleDomainModel(url = it.url, duration = it.duration) }
}
