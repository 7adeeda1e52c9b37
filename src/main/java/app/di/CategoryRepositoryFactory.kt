/*
 * Builds a new GetCreditsPageUseCase from the GetCreditsUseCase and AuthPrefs definitions in the
 * scope, passed in that constructor order. Definition parameters are ignored, so the result
 * depends only on what the scope holds.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.account.AuthPrefs
import app.home.usecase.GetCreditsPageUseCase
import app.home.usecase.GetCreditsUseCase

object CategoryRepositoryFactory : Function2<Scope, DefinitionParameters, GetCreditsPageUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): GetCreditsPageUseCase {
        return GetCreditsPageUseCase(
            receiver.get(GetCreditsUseCase::class, null, null) as GetCreditsUseCase,
            receiver.get(AuthPrefs::class, null, null) as AuthPrefs
        )
    }
}
