/*
 * Gson body that names one podcast episode by episode_id.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class AddEpisodeRequest(
    @SerializedName("episode_id")
    val episodeId: String
)
