package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

/**
 * type is "podcast" for a channel or "episode"; podcastTitle is the channel's title.
 */
data class PodcastSearchItemRemoteModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("podcast_title")
    val podcastTitle: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("authors")
    val authors: List<PodcastAuthorRemoteModel>,
    @SerializedName("number_of_likes")
    val numberOfLikes: Int
)
