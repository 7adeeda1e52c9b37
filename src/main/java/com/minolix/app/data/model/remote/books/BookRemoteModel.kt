/*
 * Gson model of a book in list replies, the remote form of BookRealmModel. Two names differ from
 * the JSON: the rate key fills rating, and liked_by_me fills isLiked.
 */
package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

data class BookRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("authors")
    val authors: List<AuthorData>,
    @SerializedName("narrators")
    val narrators: List<AuthorData>,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("price")
    val price: Int,
    @SerializedName("rate")
    val rating: Int,
    @SerializedName("liked_by_me")
    val isLiked: Boolean,
    @SerializedName("is_free")
    val isFree: Boolean
)
