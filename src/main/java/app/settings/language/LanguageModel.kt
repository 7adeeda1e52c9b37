/*
 * Language entry matched by id in lists and stored by languageCode in preferences.
 */
package app.settings.language

data class LanguageModel(
    val id: Int,
    val name: String,
    val languageCode: String
)
