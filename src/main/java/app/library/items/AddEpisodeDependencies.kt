/*
 * Groups the episode details loader and library repository used to add an episode.
 */
package app.library.items

import app.library.repository.BookRepository
import app.podcast.usecase.EpisodeDetailsLoader

class AddEpisodeDependencies(
    val getEpisodeUseCase: EpisodeDetailsLoader,
    val libraryRepository: BookRepository
)
