package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

/**
 * duration is in seconds.
 */
data class SampleData(
    @SerializedName("url")
    val url: String,
    @SerializedName("duration")
    val duration: Long
)
