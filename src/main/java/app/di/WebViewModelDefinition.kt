/*
 * Builds WebViewModel from the router and AuthPrefs, both resolved by class, and takes nothing
 * from the parameters.
 */
package app.di

import app.account.AuthPrefs
import app.navigation.AppRouter
import app.webview.WebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The web page screen.
 */
object WebViewModelDefinition : Function2<Scope, DefinitionParameters, WebViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewModel =
        WebViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}
