package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

/**
 * duration is in seconds.
 */
data class ChapterRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("duration")
    val duration: Long?
)
