/*
 * Page source that answers every request with an empty list, whatever the limit and offset.
 */
package app.episodes.list.paging

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Single

class EmptyEpisodePageSource : EpisodePageSource {

    override fun loadPage(limit: Int, offset: Int): Single<List<PodcastEpisodeDomainModel>> {
        return Single.just(emptyList())
    }

}
