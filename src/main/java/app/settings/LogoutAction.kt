/*
 * Starts a logout through the view model's auth repository and opens the main screen whether the
 * call completes or fails.
 */
package app.settings

import app.util.applySchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

// Kotlin class: app.settings.LogoutAction
class LogoutAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val logoutCall = viewModel.authRepository.logout()
        val disposable = logoutCall.applySchedulers().subscribeBy(
            onError = ErrorNavigationHandler(viewModel),
            onComplete = NavigateAction(viewModel)
        )
        // Keeping the subscription in the view model's composite disposable means that disposing
        // the container also cancels a logout still in progress.
        viewModel.compositeDisposable += disposable
    }
}
