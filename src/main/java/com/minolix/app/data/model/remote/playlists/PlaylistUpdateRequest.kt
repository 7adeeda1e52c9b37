package com.minolix.app.data.model.remote.playlists

import com.google.gson.annotations.SerializedName

/**
 * A null episodeIds leaves the playlist's episodes as they are.
 */
data class PlaylistUpdateRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("search_text")
    val searchText: String,
    @SerializedName("episode_ids")
    val episodeIds: List<String>?
)
