package app.settings

import app.extensions.applySchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

// Kotlin class: app.settings.LogoutAction
class LogoutAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = settingsViewModelOf(fragment)
        val logoutCall = viewModel.authRepository.api.logout()
        // Logout failure and success both end on the main screen, and errors are logged first.
        val disposable = logoutCall.applySchedulers().subscribeBy(
            onError = ErrorNavigationHandler(viewModel),
            onComplete = NavigateAction(viewModel)
        )
        // Tracked by the view model's composite disposable so the subscription has an owner.
        viewModel.compositeDisposable += disposable
    }
}
