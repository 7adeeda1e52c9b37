/*
 * Gson wrapper for the server's language list under the languages key.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class LanguageResponseModel(
    @SerializedName("languages")
    val languages: List<LanguageRemoteModel>
)
