/*
 * Gson model of the signed-in user as the server returns it; unlike RealmUser, it also carries
 * phone_number.
 */
package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone_number")
    val phoneNumber: String
)
