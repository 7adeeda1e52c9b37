/*
 * Gson model of an episode's reviewer; its id is an Int, matching the key of ReviewerRealmData.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class ReviewerRemoteModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String
)
