/*
 * Koin definition for PodcastDetailsWithLikes, built from the podcast details use case and
 * LikesRepository.
 */
package app.di

import app.likes.LikesRepository
import app.podcast.usecase.GetPodcastDetailsUseCase
import app.podcast.usecase.PodcastDetailsWithLikes
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReadingProgressFactory : Function2<Scope, DefinitionParameters, PodcastDetailsWithLikes> {
    /**
     * The argument order follows the constructor, with the details use case first and then likes;
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastDetailsWithLikes =
        PodcastDetailsWithLikes(
            scope.get(GetPodcastDetailsUseCase::class, null, null),
            scope.get(LikesRepository::class, null, null)
        )
}
