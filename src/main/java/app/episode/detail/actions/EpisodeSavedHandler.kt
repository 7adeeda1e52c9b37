/*
 * Success callback for adding an episode. It broadcasts the returned episode through
 * EpisodeEvents, clears the progress flag and replaces the view model's current episode with the
 * returned one.
 */
package app.episode.detail.actions

import app.events.EpisodeEvents
import app.data.model.podcast.PodcastEpisodeDomainModel

class EpisodeSavedHandler(private val viewModel: DownloadViewModel) :
    (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel) {
        EpisodeEvents.publishEpisode(episode = episode)
        viewModel.progressData.value = false
        viewModel.episodeData.value = episode
    }
}
