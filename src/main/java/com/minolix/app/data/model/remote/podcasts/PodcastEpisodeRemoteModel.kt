package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName
import com.minolix.app.data.model.remote.ReviewerRemoteModel

/**
 * duration is in seconds, releasedAt in milliseconds since the epoch.
 */
data class PodcastEpisodeRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("podcast_title")
    val podcastTitle: String,
    @SerializedName("podcast_id")
    val podcastId: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("released_at")
    val releasedAt: Long,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("audio_url")
    val audioUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("authors")
    val authors: List<PodcastAuthorRemoteModel>?,
    @SerializedName("narrators")
    val narrators: List<PodcastAuthorRemoteModel>?,
    @SerializedName("reviewer")
    val reviewer: ReviewerRemoteModel,
    @SerializedName("added_to_library")
    val addedToLibrary: Boolean
)
