/*
 * Success callback for unmarking: publishes the reloaded episode through EpisodeEvents and
 * replaces the option with UnmarkAsPlayed(true), which EpisodeOptionSelectedLambda ignores on
 * later taps.
 */
package app.episode.options

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.download.state.BookAction
import app.events.EpisodeEvents

internal class MarkAsPlayedLambda(private val viewModel:EpisodeMoreViewModel, private val option:BookAction.UnmarkAsPlayed): (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel) {
        EpisodeEvents.publishEpisode(episode)
        viewModel.updateOption(BookAction.UnmarkAsPlayed(true))
    }

}
