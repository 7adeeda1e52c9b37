/*
 * Immutable row model for a library episode. Its generated equals decides whether EpisodeAdapter
 * treats a row's contents as changed.
 */
package app.ui.library.model

import app.data.model.podcast.PodcastAuthorDomainModel
import app.model.ui.DownloadState

data class PodcastEpisodeUi(
    val id: String,
    val podcastTitle: String,
	val title: String,
	val duration: Int,
	val releasedAt: Long,
	val coverUrl: String,
	val authors: List<PodcastAuthorDomainModel>,
	val isDownloaded: DownloadState,
	val isAuthorized: Boolean,
	val isPlayed: Boolean,
)
