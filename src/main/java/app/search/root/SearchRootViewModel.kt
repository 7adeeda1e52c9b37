package app.search.root

import app.navigation.AppRouter
import app.navigation.NavigationViewModel

/**
 * The search tab's host holds no state of its own; its pages have their own view models.
 */
class SearchRootViewModel(router: AppRouter) : NavigationViewModel(router)
