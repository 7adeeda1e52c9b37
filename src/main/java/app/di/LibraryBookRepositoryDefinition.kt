/*
 * Builds the library's BookRepository from app.library.repository, which BookDetailsViewModel,
 * LibraryLoader and LibraryRepositoryHolder receive. It shares BookLocalSource and BookMapper with
 * the book-details repository, and adds the library sources plus the Realm-bound episode data
 * source and the episode mapper.
 */
package app.di

import app.books.repository.source.BookLocalSource
import app.books.repository2.BookMapper
import app.library.repository.BookRepository
import app.library.repository.BookRepositoryImpl
import app.library.source.LibraryLocalSource
import app.library.source.LibraryRemoteSource
import app.podcast.episode.PodcastEpisodeMapper
import app.podcast.episode.source.EpisodeLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The library's BookRepository over the library, book and episode sources.
 */
object LibraryBookRepositoryDefinition : Function2<Scope, DefinitionParameters, BookRepository> {
    /**
     * Six arguments are passed positionally, and the book local source sits between the two
     * library sources, so keep the order in step with BookRepositoryImpl's constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookRepository =
        BookRepositoryImpl(
            scope.get(LibraryLocalSource::class, null, null),
            scope.get(BookLocalSource::class, null, null),
            scope.get(LibraryRemoteSource::class, null, null),
            scope.get(BookMapper::class, null, null),
            scope.get(EpisodeLocalDataSource::class, null, null),
            scope.get(PodcastEpisodeMapper::class, null, null)
        )
}
