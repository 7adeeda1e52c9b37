/*
 * Gson pair of tokens returned inside AuthResponse: access and refresh.
 */
package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String
)
