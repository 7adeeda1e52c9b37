package app.navigation.tabs

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.model.ui.HomeContent
import app.navigation.AppRouter
import app.navigation.NavigationViewModel

/**
 * View model of a discover tab: the sections in [discoverData], pull-to-refresh in [refreshing],
 * the retry view in [showEmptyState] and the "nothing here" screen in [showEmptyScreen].
 */
abstract class DiscoverTabViewModel(router: AppRouter, val authManager: AuthPrefs) : NavigationViewModel(router) {

    val discoverData = MutableLiveData<List<HomeContent>>()

    val refreshing = MutableLiveData<Boolean>()

    val showEmptyState = MutableLiveData<Boolean>()

    val showEmptyScreen = MutableLiveData<Boolean>()

    abstract fun loadData()

    abstract fun refreshData()
}
