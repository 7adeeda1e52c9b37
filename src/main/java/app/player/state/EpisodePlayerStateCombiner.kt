package app.player.state

import h.a.a.b.d.playback.item.ItemPodcastEpisode
import player.state.ItemPlayerState
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.BiFunction

/**
 * Builds the playable episode from its details and saved state. `isDownloaded` is always false here,
 * and `podcastId` is set to the podcast id.
 */
object EpisodePlayerStateCombiner : BiFunction<PodcastEpisodeDomainModel, ItemPlayerState, ItemPodcastEpisode> {

    override fun apply(episode: PodcastEpisodeDomainModel, playerState: ItemPlayerState): ItemPodcastEpisode {
        return ItemPodcastEpisode(
                id = episode.id,
                coverUrl = episode.coverUrl,
                title = episode.title,
                cachedPlayerState = playerState.state,
                episodeUrl = episode.audioUrl,
                isDownloaded = false,
                podcastId = episode.podcastId
        )
    }
}
