package app.player.ui

import h.a.a.b.d.playback.item.ItemPodcastEpisode

/**
 * Refreshes the played podcast episode when its podcast id matches.
 *
 */
class TitleMatcher(private val owner: PlayerViewModel) : (String) -> Unit {
    override fun invoke(podcastId: String) {
        val item = owner.playerInfo.value?.playedItem
        // Items of other types, or episodes of another podcast, are ignored without a refresh.
        if (item is ItemPodcastEpisode && item.podcastId == podcastId) {
            PlayerViewModel.onItemUpdated(owner, item)
        }
    }
}
