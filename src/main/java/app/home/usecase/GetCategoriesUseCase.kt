/*
 * Holds a CategoriesRepository; GetAllBooksPageUseCase calls its loadCategories directly.
 */
package app.home.usecase

import app.categories.repository.CategoriesRepository

class GetCategoriesUseCase(
    val categoriesRepository: CategoriesRepository
)
