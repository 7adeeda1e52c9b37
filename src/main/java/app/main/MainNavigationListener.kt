/*
 * Handles bottom navigation taps by routing to the home, library or search screen, unless that
 * screen's fragment is already the current one. The search screen receives the activity's pending
 * search filters. Those filters are then reset to a book search with no filters.
 */
package app.main

import android.view.MenuItem
import app.home.HomeFragment
import app.home.HomeFragmentFactory
import app.library.LibraryFragment
import app.library.LibraryFragmentFactory
import app.search.root.SearchRootFragment
import app.search.root.SearchRootScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R

class MainNavigationListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_discover -> if (activity.currentFragment() !is HomeFragment) {
                activity.router.navigateTo(HomeFragmentFactory())
            }
            R.id.action_library -> if (activity.currentFragment() !is LibraryFragment) {
                activity.router.navigateTo(LibraryFragmentFactory())
            }
            R.id.action_search -> if (activity.currentFragment() !is SearchRootFragment) {
                activity.router.navigateTo(
                    SearchRootScreen(
                        activity.isBookSearch,
                        activity.categoryId,
                        activity.languageId,
                        activity.authorId,
                        activity.narratorId
                    )
                )
                // The pending search arguments are used only once
                activity.isBookSearch = true
                activity.categoryId = null
                activity.languageId = null
                activity.authorId = null
                activity.narratorId = null
            }
            else -> return false
        }
        // Returning true makes the item show as selected even when no navigation happened because
        // its fragment was already showing. Unknown ids return false and leave the selection as it
        // was.
        return true
    }
}
