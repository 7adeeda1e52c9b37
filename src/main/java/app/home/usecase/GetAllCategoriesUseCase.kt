/*
 * Holds a CategoriesRepository; GetAllPodcastsPageUseCase calls its loadPodcastsCategories
 * directly.
 */
package app.home.usecase

import app.categories.repository.CategoriesRepository

class GetAllCategoriesUseCase(
    val categoriesRepository: CategoriesRepository
)
