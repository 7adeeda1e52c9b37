package app.episodes.list.paging

import app.data.model.podcast.PodcastEpisodeDomainModel

/**
 * Appends a fetched page and records whether more pages can exist.
 */
class PageAppendFunction(private val navigator: PagedEpisodeNavigator) :
    (List<PodcastEpisodeDomainModel>) -> Unit {
    override fun invoke(page: List<PodcastEpisodeDomainModel>) {
        // A page shorter than the requested size means there is nothing more to load
        navigator.endReached = page.size < 10
        navigator.episodes.addAll(page)
    }
}
