/*
 * Adds an episode to the library, then loads and returns its details.
 */
package app.library.items

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.repository.BookRepository
import app.podcast.usecase.EpisodeDetailsLoader
import io.reactivex.Single

class AddEpisodeUseCase(
    val getEpisodeUseCase: EpisodeDetailsLoader,
    val libraryRepository: BookRepository
) {
    fun addEpisodeToLibrary(episodeId: String): Single<PodcastEpisodeDomainModel> {
        // andThen subscribes to the details load only after the add completes, so a failed add
        // gives an error and no load.
        return libraryRepository.addEpisodeToLibrary(episodeId)
            .andThen(getEpisodeUseCase.loadEpisodeDetails(episodeId))
    }
}
