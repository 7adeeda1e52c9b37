/*
 * Opens the episode screen with the given id and the episode's podcast id. The id comes from its
 * own parameter, not from episode.id, so callers supply both.
 */
package app.playlist.edit

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.player.ui.EpisodeFragmentFactory

internal class OpenEpisodeAction(
    private val viewModel: CommentsViewModel,
    private val episodeId: String,
    private val episode: PodcastEpisodeDomainModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.openScreen(
            EpisodeFragmentFactory(
                episodeId = episodeId,
                podcastId = episode.podcastId,
            ),
        )
    }
}
