package app.player.state

import h.a.a.b.d.playback.item.ItemPodcastEpisode
import player.state.ItemPlayerState
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.BiFunction

/**
 * Builds the playable episode from its details and saved state. `paused` is always false here, and
 * `broadcast` is set to the podcast id.
 */
object EpisodePlayerStateCombiner : BiFunction<PodcastEpisodeDomainModel, ItemPlayerState, ItemPodcastEpisode> {

    override fun apply(episode: PodcastEpisodeDomainModel, playerState: ItemPlayerState): ItemPodcastEpisode {
        return ItemPodcastEpisode(
                id = episode.id,
                cover = episode.coverUrl,
                title = episode.title,
                state = playerState.state,
                audioUrl = episode.audioUrl,
                paused = false,
                broadcast = episode.podcastId
        )
    }
}
