/*
 * Declares local storage for general and podcast categories: both kinds can be saved, but only
 * general categories have a method to read them back.
 */
package app.category.source

import com.minolix.app.data.model.local.CategoryRealmModel
import com.minolix.app.data.model.local.PodcastCategoryRealmModel
import io.reactivex.Single

interface CategoryLocalSource {
    fun savePodcastCategories(categories: List<PodcastCategoryRealmModel>): Single<List<PodcastCategoryRealmModel>>
    fun saveCategories(categories: List<CategoryRealmModel>): Single<List<CategoryRealmModel>>
    fun loadCategories(): Single<List<CategoryRealmModel>>
}
