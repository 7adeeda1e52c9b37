package com.minolix.app.data.model.local

/**
 * A page of books and the total the source reported.
 */
class BooksRealmResult(val books: List<BookRealmModel>, val total: Int)
