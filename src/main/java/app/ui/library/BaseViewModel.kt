package app.ui.library

import app.navigation.AppRouter
import app.navigation.NavigationViewModel

/**
 * View model of a library list screen, which shows its empty view while [isEmptyState] holds.
 */
abstract class BaseViewModel(router: AppRouter) : NavigationViewModel(router) {

    abstract val isEmptyState: Boolean

    fun isEmpty() = isEmptyState
}
