/*
 * Gson page of playlists together with the total count the server reports.
 */
package com.minolix.app.data.model.remote.playlists

import com.google.gson.annotations.SerializedName

data class PlaylistsResponse(
    @SerializedName("playlists")
    val playlists: List<PlaylistRemoteModel>,
    @SerializedName("total")
    val total: Int
)
