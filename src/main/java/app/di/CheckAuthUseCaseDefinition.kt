/*
 * Builds CheckAuthUseCase on top of the scope's AuthRepository.
 */
package app.di

import app.auth.usecase.CheckAuthUseCase
import app.data.repository.auth.AuthRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds CheckAuthUseCase.
 */
object CheckAuthUseCaseDefinition : Function2<Scope, DefinitionParameters, CheckAuthUseCase> {
    /**
     * AuthRepository comes from app.data.repository.auth and is the sole constructor argument;
     * parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckAuthUseCase =
        CheckAuthUseCase(
            scope.get(AuthRepository::class, null, null)
        )
}
