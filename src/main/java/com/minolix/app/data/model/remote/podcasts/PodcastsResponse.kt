/*
 * Gson shape of a page of podcasts, with the total count of all pages.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastsResponse(
    @SerializedName("podcasts")
    val podcasts: List<PodcastRemoteModel>,
    @SerializedName("total")
    val total: Int
)
