/*
 * Navigation screen that creates a BooksFragment with its filter stored under the BOOKS_FILTER
 * argument key.
 */
package app.library.state

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class BooksScreen(private val filter: String) : SupportAppScreen() {

    override fun getFragment(): Fragment = BooksFragment().apply {
        arguments = Bundle().apply {
            putString("BOOKS_FILTER", filter)
        }
    }
}
