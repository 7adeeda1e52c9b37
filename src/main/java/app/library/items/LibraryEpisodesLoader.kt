/*
 * Loads one page of library episodes with download and played flags filled in: the page is
 * flattened into single episodes, each is zipped with its two lookups, and the results are
 * collected back into a list.
 */
package app.library.items

import app.account.FileBoxManager
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.repository.BookRepository
import app.player.state2.PlayerStateRepository
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust

class LibraryEpisodesLoader(val libraryRepository: BookRepository,
                            val filesDownloadManager: FileBoxManager,
                            val playerStateRepository: PlayerStateRepository) {
    // Loads a page of library episodes, each with its download and player flags filled in
    fun loadEpisodes(page: Int, pageSize: Int): Single<List<PodcastEpisodeDomainModel>> {
        // concatMap handles one episode at a time, so the output keeps page order; an empty page
        // gives an empty list, and any failed lookup fails the whole page.
        return libraryRepository.loadLibraryEpisodes( page, pageSize)
            .flattenAsObservable(EpisodeListIdentity)
            .concatMap { t ->
                Single.zip(
                    filesDownloadManager.downloadBook(t.audioUrl),
                    playerStateRepository.isPlayed(t.id),
                    SingleJust<PodcastEpisodeDomainModel>(t),
                    EpisodeDetailsFlagsCombiner
                ).toObservable()
            }.toList()
    }

    object LibraryListIdentity : Function<List<*>, List<*>> {
        override fun apply(t: List<*>): List<*> {
            return t
        }
    }

}
