package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.state.AuthState
import app.auth.state.AuthStatus
import app.common.paging.SingleLiveEvent
import app.core.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import ru.terrakok.cicerone.Screen

open class NavigationViewModel(private val router: AppRouter) : ViewModel() {

    val progressData = MutableLiveData<Boolean>()

    val messageData = MutableLiveData<String>()

    val showErrorMessage = MutableLiveData<Boolean>()

    val isInternetConnectedData = MutableLiveData<Boolean>()

    val noConnectionEvent = SingleLiveEvent<Unit>()

    val nameOfNewEpisode = MutableLiveData<String>()

    protected val compositeDisposable = CompositeDisposable()

    /**
     * progressData is true only while the auth state is AUTH_STATE_LOADING. postValue lets the
     * update arrive from whatever thread applySchedulers delivers on.
     */
    init {
        compositeDisposable.add(
            AuthStatus.authStateSubject.applySchedulers().subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { progressData.postValue(it == AuthState.AUTH_STATE_LOADING) }
            )
        )
    }

    /**
     * Disposing the auth subscription stops the shared subject from keeping this ViewModel
     * reachable after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    protected fun openScreen(screen: Screen) = router.openScreen(screen)

    protected fun newRootScreen(screen: Screen) = router.newRootScreen(screen)

    protected fun newRootChain(vararg screens: Screen) = router.newRootChain(*screens)
}
