/*
 * Builds GetAllPodcastsPageUseCase by combining the podcast languages use case, the all-categories
 * use case and PodcastsHolder.
 */
package app.di

import app.home.usecase.GetAllCategoriesUseCase
import app.home.usecase.GetAllPodcastsPageUseCase
import app.home.usecase.GetPodcastsLanguagesUseCase
import app.podcast.usecase.PodcastsHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetAllPodcastsPageUseCase.
 */
object GetAllPodcastsPageUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAllPodcastsPageUseCase> {
    /**
     * GetPodcastsLanguagesUseCase is itself built over LanguageRepository by its own definition.
     * The three arguments are positional, and parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllPodcastsPageUseCase =
        GetAllPodcastsPageUseCase(
            scope.get(GetPodcastsLanguagesUseCase::class, null, null),
            scope.get(GetAllCategoriesUseCase::class, null, null),
            scope.get(PodcastsHolder::class, null, null)
        )
}
