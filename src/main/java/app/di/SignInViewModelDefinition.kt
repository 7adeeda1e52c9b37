/*
 * Builds SignInViewModel from the router, CheckAuthUseCase and AuthPrefs resolved by class.
 * Whether the fragments share one instance depends on how it is registered.
 */
package app.di

import app.account.AuthPrefs
import app.auth.login.SignInViewModel
import app.auth.usecase.CheckAuthUseCase
import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The sign-in flow's view model, shared by its five fragments.
 */
object SignInViewModelDefinition : Function2<Scope, DefinitionParameters, SignInViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignInViewModel =
        SignInViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(CheckAuthUseCase::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}
