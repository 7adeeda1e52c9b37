/*
 * Names a category by id and label, with an optional icon URL.
 */
package app.data.model

data class CategoryDomainModel(
    val id: String,
    val category: String,
    val iconUrl: String?,
)
