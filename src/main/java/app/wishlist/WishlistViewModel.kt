/*
 * Loads the wishlist in pages of PAGE_SIZE and deletes books, publishing results through books,
 * isUnauthorizedState and the inherited progressData. Construction starts the first load; later
 * pages use the current list size as offset and are appended. isLoading and isAllLoaded are plain
 * flags read by the fragment's scroll listener. Each subscription is added to compositeDisposable.
 */
package app.wishlist

import androidx.lifecycle.MutableLiveData
import app.book.share.BookFragmentFactory
import app.core.common.appendList
import app.util.applyCompletableSchedulers
import app.util.applySchedulers
import app.core.common.listSize
import app.network.error.UnauthorizedException
import app.data.model.BookDomainModel
import app.wishlist.holder.DeleteBookUseCase
import app.wishlist.holder.GetWishListUseCase
import app.navigation.AppRouter
import app.ui.library.BaseViewModel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class WishlistViewModel(router: AppRouter,
    private val deleteBookUseCase: DeleteBookUseCase,
    private val getWishListUseCase: GetWishListUseCase
) : BaseViewModel(router) {
    /**
     * Set once a page returns fewer than PAGE_SIZE books, for example 7.
     */
    var isAllLoaded = false
    var isLoading = false

    // Data
    val books = MutableLiveData(emptyList<BookDomainModel>())
    val isUnauthorizedState = MutableLiveData<Boolean>()

    init {
        loadBooks(true)
    }


    override val isEmptyState: Boolean
        get() = books.value.isNullOrEmpty()

    fun navigateToDetails(bookId: String) {
        openScreen(BookFragmentFactory(bookId))
    }

    fun deleteBook(bookId: String) {
        val rxDeleteBook = deleteBookUseCase
            .repository
            .removeFromWishlist(bookId)
            .doOnSubscribe(ShowLoadingConsumer(this))
        // On success the list reloads from offset 0 so the removal shows; either outcome hides the
        // progress shown on subscribe.
        val dd = rxDeleteBook.applyCompletableSchedulers()
            .subscribeBy(onError = {
                progressData.postValue(false)
                Timber.d(it)
            }, onComplete = {
                progressData.postValue(false)
                loadBooks(true)
            })

        compositeDisposable.add(dd)
    }

    fun loadBooks(isInitial: Boolean) {

        // the offset of the next page is the number of books already loaded
        val id = if (isInitial) 0 else books.listSize()

        val rxRequest: Single<List<BookDomainModel>> =
            getWishListUseCase.api.loadWishlist(PAGE_SIZE, id).map { it.books }

        val rxFlow = rxRequest
            .applySchedulers()
            .doOnSubscribe {
                isLoading = true
                // Only initial loads toggle progressData; paging loads just set isLoading, which
                // success and error both reset.
                if (isInitial) progressData.postValue(true)
            }
            .doOnSuccess {
                isLoading = false
                if (isInitial) progressData.postValue(false)
            }.doOnError {
                isLoading = false
                if (isInitial) progressData.postValue(false)
            }

        // Only an UnauthorizedException marks the unauthorized state; other errors are logged and
        // leave it unchanged.
        val rxView = rxFlow
            .subscribeBy(onError = {
                Timber.d(it)
                if (it is UnauthorizedException) isUnauthorizedState.postValue(true)
            }, onSuccess = { list ->
                isUnauthorizedState.postValue(false)

                isAllLoaded = list.size < PAGE_SIZE

                if (isInitial) books.value = list else books.appendList(list)
            })

        compositeDisposable.add(rxView)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
