/*
 * Gson page of books together with the total count the server reports.
 */
package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

data class BooksResponse(
    @SerializedName("books")
    val books: List<BookRemoteModel>,
    @SerializedName("total")
    val total: Int
)
