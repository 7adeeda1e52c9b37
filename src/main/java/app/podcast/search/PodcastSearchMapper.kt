/*
 * Turns a trigger emission into a request for the current page of ten podcasts, filtered by the
 * view model's author, category and language ids.
 */
package app.podcast.search

import app.data.model.podcast.PodcastSearchItemsPage
import io.reactivex.Single
import io.reactivex.functions.Function

class PodcastSearchMapper(private val viewModel: NoteEditor) : Function<Unit, Single<PodcastSearchItemsPage>> {

    /**
     * The query here is always empty, while the paging listener sends the typed query and the
     * selected filters.
     */
    override fun apply(it: Unit) = viewModel.podcastSearch.searchPodcasts(
        page = viewModel.podcasts.currentPage(),
        pageSize = 10,
        query = "",
        author = viewModel.authorId,
        category = viewModel.categoryId,
        language = viewModel.languageId,
    )
}
