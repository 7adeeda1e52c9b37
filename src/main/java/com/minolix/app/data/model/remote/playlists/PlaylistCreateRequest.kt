/*
 * Gson body for a new playlist; imgUrl and episodeIds are nullable, unlike name, category and
 * description.
 */
package com.minolix.app.data.model.remote.playlists

import com.google.gson.annotations.SerializedName

data class PlaylistCreateRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("episode_ids")
    val episodeIds: List<String>?
)
