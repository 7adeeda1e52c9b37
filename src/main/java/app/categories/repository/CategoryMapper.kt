/*
 * Copies each stored category's id, category text and icon URL into a domain model, keeping order
 * and count, so an empty list maps to an empty list.
 */
package app.categories.repository

import app.data.model.CategoryDomainModel
import com.minolix.app.data.model.local.CategoryRealmModel

class CategoryMapper {

    fun mapCategoriesToDomain(categories: List<CategoryRealmModel>) =
        categories.map { category ->
            CategoryDomainModel(
                id = category.id,
                category = category.category,
                iconUrl = category.iconUrl
            )
        }

}
