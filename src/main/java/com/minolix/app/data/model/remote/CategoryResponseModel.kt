/*
 * Gson wrapper for the server's category list under the categories key.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class CategoryResponseModel(
    @SerializedName("categories")
    val categories: List<CategoryRemoteModel>
)
