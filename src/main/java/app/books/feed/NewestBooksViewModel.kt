/*
 * Loads the feed in pages of ten books and publishes them as UI items through booksData. It keeps
 * isLoading and isLastPage flags for callers that page through the feed. loadBooks sets isLoading
 * and progressData when it subscribes and clears both on success or error. Errors go to
 * ErrorLogger, and the subscription is both tracked in compositeDisposable and returned.
 */
package app.books.feed

import app.account.AuthPrefs
import app.book.usecase.GetBookUseCase
import app.model.ui.PlayerAction
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.util.applySchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.MutableLiveData

class NewestBooksViewModel(
    router: AppRouter,
    private val getAllBooksUseCase: GetBookUseCase,
    val authManager: AuthPrefs
) : NavigationViewModel(router) {

    val booksData = MutableLiveData<List<PlayerAction>>()

    var isLastPage = false
    var isLoading = false


    fun loadBooks(offset: Int): Disposable {
        return getAllBooksUseCase.booksRepository.loadAllBooks(offset, 10)
            .applySchedulers()
            .doOnSubscribe {
                isLoading = true
                progressData.postValue(true)
            }
            .doOnSuccess {
                isLoading = false
                progressData.postValue(false)
            }
            .doOnError {
                isLoading = false
                progressData.postValue(false)
            }
            .subscribeBy(
                onError = ErrorLogger
            ) { result ->
                val books = toUiItems(result.books, result.total)
                // A page with fewer mapped items than the 10 requested marks the end; for example,
                // 7 items at offset 20 sets isLastPage.
                isLastPage = books.size < 10
                booksData.postValue(books)
            }.also { compositeDisposable += it }
    }
}
