/*
 * Bridges swipe-to-refresh gestures to the fragment's view model by calling refreshData on every
 * pull.
 */
package app.navigation.tabs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DiscoverRefreshListener(private val fragment: DiscoverTabFragment<*>) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refreshData()
    }
}
