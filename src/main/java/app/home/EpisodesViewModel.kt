package app.home

import androidx.lifecycle.MutableLiveData
import app.book.usecase.NetworkState
import app.home.usecase.CreditsMapper
import app.home.usecase.GetCreditsPageUseCase
import app.model.ui.CreditsTitle
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The Discover screen's own state: the credits greeting shown above the two tabs.
 */
class EpisodesViewModel(
    router: AppRouter,
    private val getCreditsPageUseCase: GetCreditsPageUseCase,
    private val networkState: NetworkState
) : NavigationViewModel(router) {

    val loading = MutableLiveData<Boolean>()

    val creditsData = MutableLiveData<CreditsTitle>()

    /**
     * Credits come from the server only when online and signed in; otherwise a placeholder stands
     * in for them.
     */
    fun loadCredits() {
        getCreditsPageUseCase.getCreditsInfoUseCase.loadCredits(networkState.isConnected())
            .map(CreditsMapper(getCreditsPageUseCase))
            .applySchedulers()
            .doOnSubscribe(LoadingStartConsumer(this))
            .doOnSuccess(LoadingStopConsumer(this))
            .subscribeBy(onError = LoadErrorHandler(this), onSuccess = LoadSuccessHandler(this))
            .addTo(compositeDisposable)
    }
}
