/*
 * Gson wrapper for a list of episodes; unlike the other list replies, it carries no total.
 */
package com.minolix.app.data.model.remote.podcasts

import com.google.gson.annotations.SerializedName

data class PodcastEpisodesResponse(
    @SerializedName("episodes")
    val episodes: List<PodcastEpisodeRemoteModel>
)
