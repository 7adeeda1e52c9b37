/*
 * Gson model of a person on a book, read for both authors and narrators.
 */
package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

data class AuthorData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
