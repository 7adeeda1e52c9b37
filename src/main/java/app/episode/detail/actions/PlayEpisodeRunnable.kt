/*
 * Action that opens the screen built by EpisodeFragmentFactory for the captured episode. It passes
 * the episode's id and podcast id to the factory and hands the result to the view model's
 * openScreen.
 */
package app.episode.detail.actions

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.player.ui.EpisodeFragmentFactory

class PlayEpisodeRunnable(
    private val episode: PodcastEpisodeDomainModel,
    private val viewModel: DownloadViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openScreen(
            EpisodeFragmentFactory(
                episodeId = episode.id,
                podcastId = episode.podcastId
            )
        )
    }
}
