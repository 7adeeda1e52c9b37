/*
 * Koin definition for PodcastLikesLoader, pairing the podcast details use case with the likes
 * repository.
 */
package app.di

import app.likes.LikesRepository
import app.podcast.usecase.GetPodcastDetailsUseCase
import app.podcast.usecase.PodcastLikesLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PodcastLikesLoader takes GetPodcastDetailsUseCase first, then LikesRepository, both from
 * scope.get.
 */
object ReadingListFactory : Function2<Scope, DefinitionParameters, PodcastLikesLoader> {
    /**
     * Resolves the same two types, in the same order, as ReadingProgressFactory, and parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastLikesLoader =
        PodcastLikesLoader(
            scope.get(GetPodcastDetailsUseCase::class, null, null),
            scope.get(LikesRepository::class, null, null)
        )
}
