/*
 * Supplies the fixed list of supported languages. It reads the first-run flag and the chosen
 * language from a private preferences file that is opened on first use.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import app.settings.language.LanguageModel

class LanguagePrefs(context: Context) {

    val prefsLazy = lazy {
        context.getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences {
        return prefsLazy.value
    }

    fun getDefaultLanguage(): LanguageModel = LanguageModel(5,"English", "en")

    fun getLanguages(): List<LanguageModel> = listOf(
        LanguageModel(0, "አማርኛ","am"),
        LanguageModel(1,"Afaan Oromoo", "om"),
        LanguageModel(2,"ትግርኛ ", "ti"),
        LanguageModel(3,"Soomaali", "so"),
        LanguageModel(4, "Swahili", "sw"),
        getDefaultLanguage(),
        LanguageModel(6, "Français","fr")
    )

    fun isFirstRun(): Boolean {
        return getPrefs().getBoolean("IS_FIRST_RUN", true)
    }

    fun getCurrentLanguage(): LanguageModel {
        return getLanguages().find {
            // Entries are matched by exact display name, including any trailing space, and the
            // preference is read again for each entry. A missing or unmatched name gives English.
            it.name == getPrefs().getString("CURRENT_LANGUAGE_NAME", getDefaultLanguage().name)
        } ?: getDefaultLanguage()
    }
}
