/*
 * Pairs a chapter number with its title as a value type.
 */
package app.data.model

data class ChapterData(val number: Int, val title: String)
