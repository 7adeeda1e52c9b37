/*
 * Builds GetPodcastDetailsUseCase on top of the scope's PodcastDetailsRepository.
 */
package app.di

import app.podcast.usecase.GetPodcastDetailsUseCase
import app.podcasts.repository.PodcastDetailsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetPodcastDetailsUseCase.
 */
object GetPodcastDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetPodcastDetailsUseCase> {
    /**
     * PodcastDetailsRepository is the sole argument, resolved with no qualifier; parameters is
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPodcastDetailsUseCase =
        GetPodcastDetailsUseCase(
            scope.get(PodcastDetailsRepository::class, null, null)
        )
}
