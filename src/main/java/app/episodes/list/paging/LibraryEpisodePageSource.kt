/*
 * Page source backed by the library episodes loader. It forwards limit and offset unchanged, so
 * paging follows whatever that loader returns.
 */
package app.episodes.list.paging

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.items.LibraryEpisodesLoader
import io.reactivex.Single

class LibraryEpisodePageSource(private val getLibraryEpisodesUseCase: LibraryEpisodesLoader) :
    EpisodePageSource {

    override fun loadPage(limit: Int, offset: Int): Single<List<PodcastEpisodeDomainModel>> {
        return getLibraryEpisodesUseCase.loadEpisodes(limit, offset)
    }

}
