/*
 * Opens the default-named preferences file through the scope's Context.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The app's default SharedPreferences, read by AuthPrefs, PlayerStorage, PlaybackSettings and
 * LibrarySyncComponents.
 */
object SharedPreferencesDefinition : Function2<Scope, DefinitionParameters, SharedPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences {
        val context = scope.get<Context>()
        // The package name plus "_preferences" in private mode is the file name PreferenceManager
        // uses for default preferences, so a package a.b gives a.b_preferences and both APIs read
        // one file.
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
