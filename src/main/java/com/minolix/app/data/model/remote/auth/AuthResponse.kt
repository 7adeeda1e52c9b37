/*
 * Gson reply to sign-in, carrying the user and the access and refresh tokens.
 */
package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("user")
    val user: User,
    @SerializedName("token")
    val token: TokenResponse
)
