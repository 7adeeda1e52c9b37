/*
 * Builds LanguagePrefs from the Android Context in the scope.
 */
package app.di

import android.content.Context
import app.account.LanguagePrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The chosen language.
 */
object LanguagePrefsDefinition : Function2<Scope, DefinitionParameters, LanguagePrefs> {
    /**
     * Context is the only dependency; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LanguagePrefs =
        LanguagePrefs(
            scope.get(Context::class, null, null)
        )
}
