/*
 * Zip function for a book-details load: it stores the subscription plan and saved-book count on
 * the view model, then returns the details and credits together as a BookDetailsDto.
 */
package app.book.share

import app.data.model.BookDetailsDomainModel
import app.data.model.ChapterDomainModel
import app.data.model.ChaptersExtendedData
import app.model.ui.BookDetailsDto
import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.functions.Function4

class BookDetailsZipper(private val viewModel: BookDetailsViewModel) :
    Function4<BookDetailsDomainModel, CreditsResponse, List<String>, List<ChaptersExtendedData>, BookDetailsDto> {
    override fun apply(
        details: BookDetailsDomainModel,
        credits: CreditsResponse,
        savedIds: List<String>,
        chapters: List<ChaptersExtendedData>
    ): BookDetailsDto {

        //save subscription plan
        viewModel.plan = credits.subscription?.plan

        //save saved books count
        viewModel.savedBooksCount = savedIds.size

        // Only each extended record's chapter is kept, and it replaces the details' chapters in
        // the same order.
        val mappedChapters: List<ChapterDomainModel> = chapters.map { it.chapter }
        return BookDetailsDto(details.copy(chapters = mappedChapters), credits)
    }
}
