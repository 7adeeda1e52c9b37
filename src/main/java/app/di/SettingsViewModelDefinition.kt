/*
 * Builds SettingsViewModel from the router, language and auth preferences, AuthRepository and
 * GetCreditsUseCase, without reading any DefinitionParameters.
 */
package app.di

import app.account.AuthPrefs
import app.account.LanguagePrefs
import app.data.repository.auth.AuthRepository
import app.home.usecase.GetCreditsUseCase
import app.navigation.AppRouter
import app.settings.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The settings screen.
 */
object SettingsViewModelDefinition : Function2<Scope, DefinitionParameters, SettingsViewModel> {
    /**
     * LanguagePrefs precedes AuthRepository and AuthPrefs comes last, matching the constructor's
     * positions; a missing definition for any type fails resolution.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel =
        SettingsViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(LanguagePrefs::class, null, null),
            scope.get(AuthRepository::class, null, null),
            scope.get(GetCreditsUseCase::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}
