/*
 * Base ViewModel that keeps screen state in public LiveData fields for views to observe and set,
 * and forwards navigation calls to an AppRouter. Construction subscribes to the shared
 * connectivity subject. Values go to an InternetConnectedSetter built on this instance, and errors
 * go to ThrowableLogger. That subscription stays in compositeDisposable until onCleared empties
 * it.
 */
package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.state.AuthStatus
import app.common.paging.SingleLiveEvent
import app.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import ru.terrakok.cicerone.Screen

open class NavigationViewModel(val router: AppRouter) : ViewModel() {

    val progressData = MutableLiveData<Boolean>()

    val messageData = MutableLiveData<String>()

    val showErrorMessage = MutableLiveData<Boolean>()

    val isInternetConnectedData = MutableLiveData<Boolean>()

    val noConnectionEvent = SingleLiveEvent<Unit>()

    val nameOfNewEpisode = MutableLiveData<String>()

    /**
     * clear disposes the members but keeps the container open, so later additions are still
     * accepted.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * isInternetConnectedData follows the shared connectivity subject; applySchedulers delivers
     * on the main thread.
     */
    init {
        compositeDisposable.add(
            AuthStatus.networkStateSubject.applySchedulers().subscribeBy(
                onError = ThrowableLogger,
                onNext = InternetConnectedSetter(this)
            )
        )
    }

    /**
     * Disposing the connectivity subscription stops the shared subject from keeping this ViewModel
     * reachable after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Only openScreen goes through AppRouter's own Forward shortcut; the other three call the
     * inherited Router methods.
     */
    fun openScreen(screen: Screen) = router.openScreen(screen)

    fun navigateTo(screen: Screen) = router.navigateTo(screen)

    fun newRootScreen(screen: Screen) = router.newRootScreen(screen)

    fun newRootChain(vararg screens: Screen) = router.newRootChain(*screens)
}
