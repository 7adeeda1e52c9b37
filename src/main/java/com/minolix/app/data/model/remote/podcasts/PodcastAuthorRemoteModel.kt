/*
 * Gson model of a podcast author or narrator, by id and name.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastAuthorRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
