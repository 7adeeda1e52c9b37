/*
 * Gson paging body for episodes: limit is the page size, and offset is the number of items to
 * skip.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastEpisodesRequestModel(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int
)
