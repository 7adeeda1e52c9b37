package app.library.state

import android.os.Bundle
import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class BooksScreen(private val filter: String) : b() {

    /**
     * The BOOKS_FILTER key must match the one BooksFragment reads.
     */
    override fun b(): Fragment = BooksFragment().apply {
        arguments = Bundle().apply {
            putString("BOOKS_FILTER", filter)
        }
    }
}
