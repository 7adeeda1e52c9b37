/*
 * Pairs a language identifier with the title shown for it.
 */
package app.model.ui

public data class LanguageUiData(
    val languageId: String, val title: String
)
