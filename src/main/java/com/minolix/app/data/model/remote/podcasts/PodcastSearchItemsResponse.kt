/*
 * Gson shape of a page of podcast search items, with the total count.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastSearchItemsResponse(
    @SerializedName("items")
    val items: List<PodcastSearchItemRemoteModel>,
    @SerializedName("total")
    val total: Int
)
