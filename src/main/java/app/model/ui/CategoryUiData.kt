/*
 * Holds a category's id, title and optional icon URL for display.
 */
package app.model.ui

public data class CategoryUiData(
    val categoryId: String, val title: String, val iconUrl: String?
)
