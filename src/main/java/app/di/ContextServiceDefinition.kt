/*
 * Builds AccountBootstrap from the Android Context and the AuthPrefs found in the scope; both must
 * be registered, or the lookup fails before the constructor runs.
 */
package app.di

import android.content.Context
import app.account.AccountBootstrap
import app.account.AuthPrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ContextServiceDefinition : Function2<Scope, DefinitionParameters, AccountBootstrap> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AccountBootstrap {
        return AccountBootstrap(
            scope.get(Context::class, null, null) as Context,
            scope.get(AuthPrefs::class, null, null) as AuthPrefs
        )
    }
}
