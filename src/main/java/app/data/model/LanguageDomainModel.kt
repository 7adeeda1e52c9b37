/*
 * Immutable language record; data-class equality compares id, name and code.
 */
package app.data.model

data class LanguageDomainModel(
    val id: String,
    val name: String,
    val code: String
)
