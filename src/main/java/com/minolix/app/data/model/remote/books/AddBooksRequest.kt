/*
 * Gson body that names several books at once under book_ids.
 */
package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

data class AddBooksRequest(
    @SerializedName("book_ids")
    val bookIds: List<String>
)
