/*
 * Callback that only stores a received episode in the view model's episode data and leaves the
 * progress flag as it is.
 */
package app.episode.detail.actions

import app.data.model.podcast.PodcastEpisodeDomainModel

class EpisodeValueHandler(private val viewModel: DownloadViewModel) :
    (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel) {
        viewModel.episodeData.value = episode
    }
}
