/*
 * Creates GetLanguagesUseCase over the LanguageRepository type. ShowRepositoryFactory assembles
 * the shown implementation of that type, LanguageRepositoryImpl. The parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.home.usecase.GetLanguagesUseCase
import app.language.repository.LanguageRepository

object PodcastRepositoryFactory : Function2<Scope, DefinitionParameters, GetLanguagesUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): GetLanguagesUseCase {
        return GetLanguagesUseCase(receiver.get(LanguageRepository::class, null, null) as LanguageRepository)
    }
}
