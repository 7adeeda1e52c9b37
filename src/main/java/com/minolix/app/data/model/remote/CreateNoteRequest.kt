package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * timestamp is in seconds.
 */
data class CreateNoteRequest(
    @SerializedName("chapter_id")
    val chapterId: String,
    @SerializedName("book_id")
    val bookId: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("note")
    val note: String?
)
