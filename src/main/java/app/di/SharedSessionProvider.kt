/*
 * Returns the router held by RouterHolder.instance instead of resolving it from the scope. The as
 * cast throws if that router is not an AppRouter.
 */
package app.di

import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SharedSessionProvider : Function2<Scope, DefinitionParameters, AppRouter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppRouter {
        return RouterHolder.instance.router as AppRouter
    }
}
