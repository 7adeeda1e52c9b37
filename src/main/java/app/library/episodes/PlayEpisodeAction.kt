/*
 * Completion action that opens the player screen for the episode, passing its id and podcast id.
 */
package app.library.episodes

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.player.ui.EpisodeFragmentFactory

class PlayEpisodeAction(private val viewModel: EpisodesViewModel, private val episodeId: String, private val episode: PodcastEpisodeDomainModel) : () -> Unit {
    override fun invoke() {
        viewModel.openScreen(EpisodeFragmentFactory(episodeId = episodeId, podcastId = episode.podcastId))
    }
}
