/*
 * Builds PlayerStorage over the app's SharedPreferences and a Gson instance, both resolved from
 * the scope. A Gson definition must therefore be registered alongside SharedPreferencesDefinition.
 */
package app.di

import android.content.SharedPreferences
import app.episodes.list.PlayerStorage
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * What was played last and from where.
 */
object PlayerStorageDefinition : Function2<Scope, DefinitionParameters, PlayerStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStorage =
        PlayerStorage(
            scope.get(SharedPreferences::class, null, null),
            scope.get(Gson::class, null, null)
        )
}
