/*
 * View model used by the library fragments: it reports login state from the stored user id and
 * keeps credits current for observers. On construction it subscribes to connectivity changes,
 * reloads credits for each emitted state and publishes the mapped result through the credits
 * LiveData.
 */
package app.library

import app.account.AuthPrefs
import app.auth.state.NetworkStatusObserver
import app.home.usecase.CreditsMapper
import app.home.usecase.GetCreditsPageUseCase
import app.model.ui.CreditsTitle
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.MutableLiveData

class LibraryViewModel(
    router: AppRouter,
    private val getDiscoverDataUseCase: GetCreditsPageUseCase,
    private val authManager: AuthPrefs
) : NavigationViewModel(router) {

    /**
     * Holds the latest CreditsTitle and stays empty until the first connectivity emission has been
     * loaded and mapped.
     */
    val credits = MutableLiveData<CreditsTitle>()

  fun isLoggedIn(): Boolean {
    return authManager.hasUserId()
  }

    init {
        // Reloads the credits info every time the connectivity state is emitted
        NetworkStatusObserver.observable
            .flatMapSingle { isInternetConnected ->
                getDiscoverDataUseCase.getCreditsInfoUseCase.loadCredits(isInternetConnected)
                    .map(CreditsMapper(getDiscoverDataUseCase))
            }
            .applySchedulers()
            .subscribeBy(onNext = {
                credits.apply { setValue(CreditsTitle(it.credits, it.userName, it.isLoggedIn)) }
            })
            .addTo(compositeDisposable)
    }
}
