/*
 * Turns a book's downloaded flag into a fresh details load. It stores the flag on the view model,
 * then starts four loads: details, credits, saved ids and extended chapter data. It zips them with
 * BookDetailsZipper.
 */
package app.book.share

import android.content.Context
import app.data.model.BookDetailsDomainModel
import app.data.model.ChaptersExtendedData
import app.model.ui.BookDetailsDto
import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.Single
import io.reactivex.functions.Function

class DownloadStateMapper(
    private val viewModel: BookDetailsViewModel,
    private val isConnected: Boolean,
    private val id: String,
    private val context: Context
) : Function<Boolean, Single<BookDetailsDto>> {
    override fun apply(isDownloaded: Boolean): Single<BookDetailsDto> {
        //save download state
        viewModel.isDownloaded = isDownloaded

        //load fresh details, subscription info, saved books
        val details: Single<BookDetailsDomainModel> = viewModel.getBookDetailsUseCase
            .getBookDetailsForUser(id, isConnected)
        val credits: Single<CreditsResponse> = viewModel.getCreditsUseCase.loadCredits(isConnected)
        val savedBookIds: Single<List<String>> = viewModel.libraryRepository.loadSavedIds()
        //load extended data for each chapter of current book
        val bookState: Single<List<ChaptersExtendedData>> =
            viewModel.getChaptersUseCase.getChapters(id, context)

        // Single.zip emits only after all four sources succeed; if any one fails, the result
        // fails, the zipper never runs, and the plan and saved count keep their old values.
        return Single.zip(details, credits, savedBookIds, bookState, BookDetailsZipper(viewModel))
    }
}
