/*
 * Toggles an episode in the view model's selection, using equality: it removes the episode if
 * present and adds it otherwise. It then posts whether anything remains selected.
 */
package h.a.a.a.a.f.n.selectepisodes

import app.data.model.podcast.PodcastEpisodeDomainModel

class EpisodeSelectionHandler(
    private val viewModel: FeedViewModel
): (PodcastEpisodeDomainModel) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel) {
        if (viewModel.selectedEpisodes.contains(episode)) viewModel.selectedEpisodes.remove(episode)
        else viewModel.selectedEpisodes.add(episode)
        viewModel.hasSelection.postValue(viewModel.selectedEpisodes.isNotEmpty())
    }
}
