/*
 * Builds PlaybackSettings over the SharedPreferences resolved from the scope. Preferences
 * therefore have to be registered in the same Koin graph.
 */
package app.di

import android.content.SharedPreferences
import app.episodes.list.PlaybackSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsStoreProvider : Function2<Scope, DefinitionParameters, PlaybackSettings> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaybackSettings {
        val sharedPreferences: SharedPreferences = scope.get<SharedPreferences>()
        return PlaybackSettings(sharedPreferences)
    }
}
