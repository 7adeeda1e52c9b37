package com.minolix.app.data.model.local.playlists

import app.data.model.podcast.PodcastEpisodeDomainModel

/**
 * A playlist as the playlist screens show and edit it.
 */
data class PlaylistDomainModel(
    val id: String,
    val name: String,
    val category: String,
    val imgUrl: String,
    val userId: String,
    val createdAt: String,
    val episodes: List<PodcastEpisodeDomainModel>?,
    val numberOfEpisodes: Int,
    val totalDuration: Long
)
