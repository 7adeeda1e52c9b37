package app.model.ui

/**
 * A category with its id and title. iconUrl may be null.
 */
public data class CategoryUiData(
    val id: String, val title: String, val iconUrl: String?
)
