package com.minolix.app.data.model.remote.weltaza

import com.google.gson.annotations.SerializedName

/**
 * timestamp is in seconds.
 */
data class CreateEpisodeNoteRequest(
    @SerializedName("episode_id")
    val episodeId: String,
    @SerializedName("marker")
    val timestamp: Long,
    @SerializedName("note")
    val note: String
)
