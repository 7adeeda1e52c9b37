package app.podcast.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.EndlessScrollListener
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The pagination from infinite scrolling of the episodes.
 *
 * @param view the episodes list view.
 * @param manager the episodes list layout manager.
 */
internal class EpisodesPaginationListener(
        view: RecyclerView,
        manager: LinearLayoutManager,
        vertical: Boolean,
        private val fragment: PodcastFragment
) : EndlessScrollListener(manager, vertical) {

    override fun isLoading() = fragment.viewModel.isPageLoading

    override fun isLastPage() = fragment.viewModel.isLastPage

    /**
     * Loads _more_ episodes when the end of the items is reached.
     */
    override fun loadMore() {
        // Nothing loads until a podcast id is set. The offset is the current episode count, so 20
        // loaded episodes request items 20 to 29; throws if no first page exists. The subscription
        // is disposed with the view model's composite disposable.
        fragment.viewModel.let { viewModel ->
            viewModel.podcastId?.let { id ->
                viewModel.episodesLoader
                        .loadEpisodes(id, 10, requireNotNull(viewModel.episodes.value).size)
                        .doOnSubscribe(EpisodesRequestConsumer(viewModel))
                        .applySchedulers()
                        .subscribeBy(onError = EpisodesPageErrorHandler(viewModel), onSuccess = EpisodesPageHandler(viewModel))
                        .addTo(viewModel.compositeDisposable)
            }
        }
    }

}
