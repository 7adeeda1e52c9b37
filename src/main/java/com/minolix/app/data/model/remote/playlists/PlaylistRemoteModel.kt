package com.minolix.app.data.model.remote.playlists

import com.google.gson.annotations.SerializedName
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel

/**
 * totalDuration is in seconds.
 */
data class PlaylistRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("episodes")
    val episodes: List<PodcastEpisodeRemoteModel>?,
    @SerializedName("number_of_episodes")
    val numberOfEpisodes: Int,
    @SerializedName("total_duration")
    val totalDuration: Long
)
