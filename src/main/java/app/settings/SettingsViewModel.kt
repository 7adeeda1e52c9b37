/*
 * Adds a sign-in check and the subscription line to the language choice it inherits.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.account.LanguagePrefs
import app.data.repository.auth.AuthRepository
import app.home.usecase.GetCreditsUseCase
import app.navigation.AppRouter
import app.settings.language.ChooseLanguageViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Settings: the subscription line, sign-out and the language choice (from ChooseLanguageViewModel).
 */
class SettingsViewModel(
    router: AppRouter,
    localizationManager: LanguagePrefs,
    val authRepository: AuthRepository,
    val resultMapper: GetCreditsUseCase,
    private val authManager: AuthPrefs
) : ChooseLanguageViewModel(router, localizationManager) {

    /** The subscription line, or the no-subscription text. */
    val errorMessage = MutableLiveData<String>()

    /**
     * A stored user id counts as signed in.
     */
    fun isLoggedIn() = authManager.hasUserId()

    fun loadSubscription(context: android.content.Context) {
        // isLoggedIn is read once, at the time of this call. A success without a subscription
        // becomes an error, so NoSubscriptionErrorHandler gets that case along with every real
        // failure. CreditsResponseHandler sees only results that carry a subscription.
        compositeDisposable += Single.just(isLoggedIn())
            .flatMap(BooleanToResultMapper(this))
            // Signed out, or signed in without a plan: the no-subscription text.
            .doOnSuccess { if (it.subscription == null) throw NoSuchElementException("No subscription") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = NoSubscriptionErrorHandler(this, context),
                onSuccess = CreditsResponseHandler(this, context)
            )
    }
}
