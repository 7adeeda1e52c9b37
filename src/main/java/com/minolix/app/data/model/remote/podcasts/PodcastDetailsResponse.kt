/*
 * Gson model of one podcast channel's details, the source for PodcastDetailsRealmModel. The
 * singular JSON key category holds a list and fills categories. Both categories and isSubscribed
 * may be null, so they need a default before they reach the non-null Realm fields.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName
import com.minolix.app.data.model.remote.CategoryRemoteModel
import com.minolix.app.data.model.remote.LanguageRemoteModel

data class PodcastDetailsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("authors")
    val authors: List<PodcastAuthorRemoteModel>,
    @SerializedName("category")
    val categories: List<CategoryRemoteModel>?,
    @SerializedName("language")
    val language: LanguageRemoteModel,
    @SerializedName("number_of_episodes")
    val numberOfEpisodes: Int,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean?,
    @SerializedName("liked_by_me")
    val isLiked: Boolean,
    @SerializedName("total_likes")
    val totalLikes: Int
)
