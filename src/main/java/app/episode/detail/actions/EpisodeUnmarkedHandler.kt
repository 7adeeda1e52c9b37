/*
 * Success callback after an episode is marked unplayed and reloaded. It publishes the reloaded
 * episode to EpisodeEvents, clears the progress flag and stores the episode in the view model's
 * episode data.
 */
package app.episode.detail.actions

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.events.EpisodeEvents

class EpisodeUnmarkedHandler(private val viewModel: DownloadViewModel) :
    (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel) {
        EpisodeEvents.publishEpisode(episode = episode)
        viewModel.progressData.value = false
        viewModel.episodeData.value = episode
    }
}
