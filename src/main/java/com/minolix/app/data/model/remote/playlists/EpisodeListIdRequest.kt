/*
 * Gson body that carries a list of episode ids under episode_ids.
 */
package com.minolix.app.data.model.remote.playlists

import com.google.gson.annotations.SerializedName

data class EpisodeListIdRequest(
    @SerializedName("episode_ids")
    val episodeIds: List<String>
)
