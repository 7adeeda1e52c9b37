/*
 * Success callback for adding an episode to the library: stores the returned episode in the view
 * model, publishes it through EpisodeEvents, then replaces the option with a new AddToLibrary
 * passing true and the old isEnable.
 */
package app.episode.options

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.download.state.BookAction
import app.events.EpisodeEvents

internal class AddToLibraryResultLambda(private val viewModel: EpisodeMoreViewModel, private val option: BookAction.AddToLibrary):
    (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(updatedEpisode: PodcastEpisodeDomainModel) {
        viewModel.apply{
            episode.value = updatedEpisode
            EpisodeEvents.publishEpisode(updatedEpisode)
            updateOption(BookAction.AddToLibrary(true,option.isEnable))
        }
    }

}
