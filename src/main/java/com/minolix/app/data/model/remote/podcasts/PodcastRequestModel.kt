package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

/**
 * page counts from 0 in pages of pageSize; categories and authors are comma-separated ids.
 */
data class PodcastRequestModel(
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("categories")
    val categories: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("authors")
    val authors: String? = null
)
