/*
 * Podcast episode item with an optional episode URL and podcast id plus a download flag, reported
 * as type PODCAST_EPISODE.
 */
package h.a.a.b.d.playback.item

import h.a.a.b.d.playback.ItemType
import player.state.PlayerState

data class ItemPodcastEpisode(
    override val id: String,
    override val coverUrl: String?,
    override val title: String,
    override val cachedPlayerState: PlayerState,
    val episodeUrl: String?,
    val isDownloaded: Boolean,
    val podcastId: String?,
) : PlaybackItem {
    override val type: ItemType get() = ItemType.PODCAST_EPISODE
}
