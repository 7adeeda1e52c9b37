/*
 * Loads one page of episodes from a page size limit and a starting offset.
 */
package app.episodes.list.paging

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Single

interface EpisodePageSource {
    fun loadPage(limit: Int, offset: Int): Single<List<PodcastEpisodeDomainModel>>
}
