/*
 * Router screen entry that creates a new AudioBooksFragment each time it is opened.
 */
package app.books.screen

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class BooksScreenFactory : SupportAppScreen() {
    override fun getFragment(): Fragment = AudioBooksFragment()
}
