package app.webview

import app.account.AuthPrefs
import app.common.paging.SingleLiveEvent
import app.navigation.AppRouter
import app.navigation.NavigationViewModel

/**
 * The in-app web page: its reload request and the token its service pages are opened with.
 */
class WebViewModel(router: AppRouter, private val authManager: AuthPrefs) : NavigationViewModel(router) {

    val reloadEvent = SingleLiveEvent<Unit>()

    val accessToken: String get() = authManager.getAccessToken().orEmpty()
}
