/*
 * Category access as two network loads that also cache their results, plus one read of cached
 * general categories without the network.
 */
package app.categories.repository

import app.data.model.CategoryDomainModel
import app.data.model.podcast.PodcastCategory
import io.reactivex.Single

interface CategoriesRepository {

    fun loadCategories(): Single<List<CategoryDomainModel>>

    fun loadCachedCategories(): Single<List<CategoryDomainModel>>

    fun loadPodcastsCategories(): Single<List<PodcastCategory>>

}
