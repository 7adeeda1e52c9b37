package app.books.feed

import h1.a.a.g.a.b

class BooksScreenFactory : b() {
    /**
     * Each call to b() returns a new BooksFeedFragment instance.
     */
    override fun b() = BooksFeedFragment()
}
