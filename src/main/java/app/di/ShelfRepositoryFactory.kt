package app.di

import app.podcast.repository.PodcastRepository
import app.podcast.usecase.PodcastSearch
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PodcastSearch over the PodcastRepository from scope.get; parameters are unused.
 */
object ShelfRepositoryFactory : Function2<Scope, DefinitionParameters, PodcastSearch> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastSearch =
        PodcastSearch(scope.get(PodcastRepository::class, null, null))
}
