package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * timestamp is in seconds.
 */
data class NoteRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("chapter_id")
    val chapterId: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("note")
    val note: String?
)
