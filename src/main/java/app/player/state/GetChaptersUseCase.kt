/*
 * Turns a book's details into the ordered chapter list the player uses: an optional
 * opening-credits entry, then the book's own chapters, then an optional closing-credits entry.
 * getChapters loads details from BookRepository and maps them through ChaptersBuilder, which needs
 * a Context only to read the localized credit titles.
 */
package app.player.state

import android.content.Context
import app.books.repository.BookRepository
import app.data.model.BookDetailsDomainModel
import app.data.model.ChapterDomainModel
import app.data.model.ChaptersExtendedData
import com.minolix.app.prod.R
import io.reactivex.Single
import io.reactivex.functions.Function

class GetChaptersUseCase(
    private val bookDetailsRepository: BookRepository,
) {

    fun getChapters(
        bookId: String,
        context: Context,
    ): Single<List<ChaptersExtendedData>> {
        return bookDetailsRepository.loadBookDetails(bookId).map(ChaptersBuilder(context))
    }

    private class ChaptersBuilder(private val context: Context) : Function<BookDetailsDomainModel, List<ChaptersExtendedData>> {

        override fun apply(details: BookDetailsDomainModel):List<ChaptersExtendedData> {
            val chapters = ArrayList<ChaptersExtendedData>()
            details.openingUrl?.let{
                // The credit entry is added only when its URL has non-whitespace text; a null or
                // blank URL just leaves it out. The URL also serves as the chapter id.
                if (it.url.isNotEmpty() && it.url.isNotBlank()) {
                    with(
                        ChapterDomainModel(
                            id = it.url,
                            title = context.getString(R.string.opening_credits),
                            url = it.url,
                            duration = it.duration,
                        )
                    ) {
                        chapters.add(
                            ChaptersExtendedData(
                                chapter = this,
                                isOpening = true
                            )
                        )
                    }
                }
            }

            // Book chapters keep the repository's order. Example: opening credits, three chapters
            // and no closing URL give four entries, and only the first has isOpening true.
            val list = details.chapters.map { ChaptersExtendedData(chapter = it) }

            chapters.addAll(list)

            details.closingUrl?.let {
                if (it.url.isNotEmpty() && it.url.isNotBlank()) {
                    with(
                        ChapterDomainModel(
                        id = it.url,
                        title = context.getString(R.string.closing_credits),
                        url = it.url,
                        duration = it.duration,
                    )
                    ) {
                        // Unlike the opening entry, isOpening is not set here and keeps its
                        // default.
                        chapters.add(
                            ChaptersExtendedData(
                                chapter = this
                            )
                        )
                    }
                }
            }

            return chapters
        }
    }

}
