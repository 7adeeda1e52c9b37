/*
 * Builds GetCreditsUseCase from CreditsSource and AuthPrefs; BookDetailsViewModel receives the
 * result.
 */
package app.di

import app.account.AuthPrefs
import app.credits.source.CreditsSource
import app.home.usecase.GetCreditsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetCreditsUseCase.
 */
object GetCreditsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCreditsUseCase> {
    /**
     * CreditsSource comes first, then AuthPrefs, matching the constructor; nothing is read from
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCreditsUseCase =
        GetCreditsUseCase(
            scope.get(CreditsSource::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}
