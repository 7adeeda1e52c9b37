package app.books.screen

import androidx.fragment.app.Fragment

class BooksScreenFactory : h1.a.a.g.a.b() {
    /**
     * Returns a new AudioBooksFragment on every call, never a shared instance.
     */
    override fun b(): Fragment = AudioBooksFragment()
}
