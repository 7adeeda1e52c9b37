/*
 * Gson model of a podcast in list replies, the source for PodcastRealmModel. description and
 * authors may be null here while the Realm fields are non-null, so they need defaults when mapped.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("authors")
    val authors: List<PodcastAuthorRemoteModel>?,
    @SerializedName("liked_by_me")
    val isLiked: Boolean,
    @SerializedName("total_likes")
    val totalLikes: Int,
    @SerializedName("released_at")
    val releasedAt: Long
)
