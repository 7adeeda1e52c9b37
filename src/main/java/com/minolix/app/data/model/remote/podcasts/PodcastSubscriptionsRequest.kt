/*
 * Gson request body that names one podcast by its id.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastSubscriptionsRequest(
    @SerializedName("podcast_id")
    val podcastId: String
)
