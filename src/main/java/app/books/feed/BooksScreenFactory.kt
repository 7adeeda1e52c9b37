/*
 * Navigation screen that builds a new BooksFeedFragment each time its fragment is requested.
 */
package app.books.feed

import ru.terrakok.cicerone.android.support.SupportAppScreen


class BooksScreenFactory : SupportAppScreen() {
    override fun getFragment() = BooksFeedFragment()
}
