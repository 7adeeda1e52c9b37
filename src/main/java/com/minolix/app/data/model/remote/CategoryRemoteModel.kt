/*
 * Gson model of one category from the server; icon_url may be absent or null.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class CategoryRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("icon_url")
    val iconUrl: String?
)
