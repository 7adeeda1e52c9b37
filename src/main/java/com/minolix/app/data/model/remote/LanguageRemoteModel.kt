/*
 * A language as the server sends it, with its id, display name and code.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class LanguageRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
