package com.minolix.app.data.model.remote.weltaza

import com.google.gson.annotations.SerializedName

/**
 * marker is in seconds.
 */
data class EpisodeNoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("marker")
    val marker: Long,
    @SerializedName("note")
    val note: String,
    @SerializedName("podcast_episode_id")
    val podcastEpisodeId: String,
    @SerializedName("episode_title")
    val episodeTitle: String
)
