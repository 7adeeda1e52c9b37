package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

/**
 * author, narrator, category and language are ids; title and query are matched as text.
 */
data class BooksRequestModel(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("narrator")
    val narrator: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("language")
    val language: String? = null
)
