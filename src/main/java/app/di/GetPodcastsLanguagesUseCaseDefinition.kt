/*
 * Builds GetPodcastsLanguagesUseCase over LanguageRepository, which FilterViewModel also takes;
 * GetAllPodcastsPageUseCase consumes the result.
 */
package app.di

import app.home.usecase.GetPodcastsLanguagesUseCase
import app.language.repository.LanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetPodcastsLanguagesUseCase.
 */
object GetPodcastsLanguagesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetPodcastsLanguagesUseCase> {
    /**
     * One unqualified lookup is made; parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPodcastsLanguagesUseCase =
        GetPodcastsLanguagesUseCase(
            scope.get(LanguageRepository::class, null, null)
        )
}
