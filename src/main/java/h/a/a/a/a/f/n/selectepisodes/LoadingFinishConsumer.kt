/*
 * RxJava success consumer that clears isLoading again after LoadingStartConsumer set it. The
 * received list is ignored.
 */
package h.a.a.a.a.f.n.selectepisodes

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Consumer

class LoadingFinishConsumer(
    private val viewModel: FeedViewModel
): Consumer<List<PodcastEpisodeDomainModel>> {
    override fun accept(it: List<PodcastEpisodeDomainModel>) {
        viewModel.isLoading = false
    }
}
