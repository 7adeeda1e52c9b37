/*
 * Callback run after a book is saved; it refreshes the saved-book count and then reloads the book.
 */
package app.book.share

import android.content.Context
import app.util.subscribeOnIo
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class SaveBookAction(
    private val viewModel: BookDetailsViewModel,
    private val id: String,
    private val context: Context
) : () -> Unit {

    /**
     * The count subscription is kept in the view model's composite disposable, and loadBook is
     * called right after subscribing rather than from onSuccess.
     */
    override fun invoke() {
        Timber.d("----->> Book has been saved")

        //load saved books id's count
        viewModel.libraryRepository.loadSavedIds()
            .subscribeOnIo()
            .subscribeBy(
                onError = SavedBooksErrorLambda,
                onSuccess = SavedBooksCountLambda(viewModel)
            )
            .addTo(viewModel.compositeDisposable)

        //reload book
        viewModel.loadBook(id, context)
    }
}
