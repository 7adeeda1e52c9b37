/*
 * Koin definition that builds AddEpisodeUseCase from two scoped dependencies: an
 * EpisodeDetailsLoader and the BookRepository.
 */
package app.di

import app.library.items.AddEpisodeUseCase
import app.library.repository.BookRepository
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds AddEpisodeUseCase.
 */
object AddEpisodeUseCaseDefinition : Function2<Scope, DefinitionParameters, AddEpisodeUseCase> {
    /**
     * The arguments go in constructor order; the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddEpisodeUseCase =
        AddEpisodeUseCase(
            scope.get(EpisodeDetailsLoader::class, null, null),
            scope.get(BookRepository::class, null, null)
        )
}
