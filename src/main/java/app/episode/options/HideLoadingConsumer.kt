/*
 * Clears isLoading when the add-to-library chain emits its episode; postValue lets this run from
 * any thread.
 */
package app.episode.options

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Consumer

internal class HideLoadingConsumer(private val viewModel:EpisodeMoreViewModel):Consumer<PodcastEpisodeDomainModel>{
    override fun accept(t: PodcastEpisodeDomainModel?) {
        viewModel.run {
            isLoading.postValue(false)
        }
    }
}
