/*
 * Launches the running app, opens the search tab from the bottom navigation and types a query. It
 * checks that the server's books come back and that a result opens the book's details.
 * languageChosen runs before launch, and the network flag is set online before the query.
 */
package app.search

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.book.share.BookDetailsFragment
import app.home.await
import app.home.languageChosen
import app.search.filter.SearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.prod.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tab of the running app: a typed query finds the server's books. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookSearchTest {

    @get:Rule
    val app = RunningApp()

    @Test
    fun aQueryFindsBooksAndAResultOpensItsDetails() {
        languageChosen()
        val activity = app.launch()
        AuthStatus.networkStateSubject.onNext(true)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_search
        app.idle()
        // The SearchFragment is found among the current screen's child fragments, and its view
        // holds the search field and the results list.
        val search = activity.currentFragment()!!.childFragmentManager.fragments.first { it is SearchFragment }.requireView()
        search.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("River") }
        val results = search.findViewById<RecyclerView>(R.id.rvResults)
        // More than one item is awaited, so adapter position 1 exists before it is tapped.
        app.await { results.adapter!!.itemCount > 1 }
        assertTrue(results.adapter!!.itemCount > 1)
        results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
    }
}
