/*
 * Koin definition that builds AuthPrefs over the SharedPreferences and Context in scope.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.account.AuthPrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The signed-in user's tokens and flags.
 */
object AuthPrefsDefinition : Function2<Scope, DefinitionParameters, AuthPrefs> {
    /**
     * Both are looked up with no qualifier, so the default bindings for those types are used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthPrefs =
        AuthPrefs(
            scope.get(SharedPreferences::class, null, null),
            scope.get(Context::class, null, null)
        )
}
