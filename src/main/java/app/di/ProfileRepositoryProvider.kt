/*
 * Builds a ChooseLanguageViewModel from the AppRouter and the LanguagePrefs resolved from the
 * scope. The definition parameters go unused.
 */
package app.di

import app.account.LanguagePrefs
import app.navigation.AppRouter
import app.settings.language.ChooseLanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileRepositoryProvider : Function2<Scope, DefinitionParameters, ChooseLanguageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChooseLanguageViewModel {
        return ChooseLanguageViewModel(scope.get<AppRouter>(), scope.get<LanguagePrefs>())
    }
}
