/*
 * Gson shape of a list of podcast details under the key podcasts.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastsDetailsResponse(
    @SerializedName("podcasts")
    val podcasts: List<PodcastDetailsResponse>
)
