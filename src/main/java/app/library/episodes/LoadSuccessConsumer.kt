/*
 * On a successful load, clears the loading flag and hides the progress indicator, but does not
 * store the episodes.
 */
package app.library.episodes

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Consumer

           class LoadSuccessConsumer(private val viewModel: EpisodesViewModel) :
    Consumer<List<PodcastEpisodeDomainModel>> {
    override fun accept(t: List<PodcastEpisodeDomainModel>) {
        viewModel.isLoading = false
        viewModel.progressData.value = false
    }
}
