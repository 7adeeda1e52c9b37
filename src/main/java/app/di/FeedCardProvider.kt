/*
 * Builds a NotificationPreferences that holds the AppRouter resolved from the scope. The
 * definition parameters go unused.
 */
package app.di

import app.navigation.AppRouter
import h.a.a.a.a.f.n.editphoto.NotificationPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedCardProvider : Function2<Scope, DefinitionParameters, NotificationPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationPreferences {
        return NotificationPreferences(scope.get<AppRouter>())
    }
}
