/*
 * Forwards a paged podcast search, with optional author, category and language filters, straight
 * to PodcastRepository.
 */
package app.podcast.usecase

import app.data.model.podcast.PodcastSearchItemsPage
import app.podcast.repository.PodcastRepository
import io.reactivex.Single

class PodcastSearch(
    val podcastsRepository: PodcastRepository
) {

    fun searchPodcasts(
        page: Int,
        pageSize: Int,
        query: String,
        author: String? = null,
        category: String? = null,
        language: String? = null
    ): Single<PodcastSearchItemsPage> {
        // Named arguments map the singular author and category parameters onto the repository's
        // authors and categories. Omitted filters are passed on as null.
        return podcastsRepository.searchPodcasts(
            page = page,
            pageSize = pageSize,
            query = query,
            categories = category,
            language = language,
            authors = author
        )
    }
}
