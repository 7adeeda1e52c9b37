/*
 * Success callback used by DeleteEpisodeAction: publishes the reloaded episode through
 * EpisodeEvents, then calls trackEpisodeSaved on the view model's analytics.
 */
package app.episode.options

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.events.EpisodeEvents

internal class EpisodeSavedLambda(private val viewModel:EpisodeMoreViewModel): (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(t: PodcastEpisodeDomainModel) {
        EpisodeEvents.publishEpisode(t)
        with(viewModel.analytics){
            trackEpisodeSaved()
        }
    }
}
