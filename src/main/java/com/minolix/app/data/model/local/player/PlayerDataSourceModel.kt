package com.minolix.app.data.model.local.player

import app.data.model.podcast.PodcastEpisodeDomainModel

/**
 * The episode queue last handed to the player, kept as JSON under PLAYER_DATA_SOURCE_KEY so that
 * it can be rebuilt after a restart.
 */
data class PlayerDataSourceModel(
    val podcastId: String? = null,
    val playlistId: String? = null,
    val initialEpisode: PodcastEpisodeDomainModel,
    val episodes: List<PodcastEpisodeDomainModel>,
    val episodeType: PlayerEpisodeDataType
)
