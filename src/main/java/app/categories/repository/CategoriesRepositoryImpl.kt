/*
 * Fetches categories remotely, saves them through the local source and returns the saved list
 * converted for callers; the cached variant skips the network and reads local storage only.
 * General categories go through CategoryMapper, while podcast categories are converted inline to
 * PodcastCategory.
 */
package app.categories.repository

import app.category.source.CategoriesRemoteSource
import app.category.source.CategoryLocalSource
import app.data.model.CategoryDomainModel
import app.data.model.podcast.PodcastCategory
import com.minolix.app.data.model.local.CategoryRealmModel
import com.minolix.app.data.model.local.PodcastCategoryRealmModel
import io.reactivex.Single

class CategoriesRepositoryImpl(
    private val remoteData: CategoriesRemoteSource,
    private val localData: CategoryLocalSource,
    private val mapper: CategoryMapper
) : CategoriesRepository {

    override fun loadCategories(): Single<List<CategoryDomainModel>> {
        // The list emitted after saving, not the raw response, feeds the mapper, so a failed save
        // ends the Single with an error.
        return remoteData.loadCategories()
            .flatMap { response ->
                response.categories.map { CategoryRealmModel(it.id, it.category, it.iconUrl) }.let {
                    localData.saveCategories(it)
                }
            }
            .map { realmCategories ->
                mapper.mapCategoriesToDomain(realmCategories)
            }
    }

    override fun loadCachedCategories(): Single<List<CategoryDomainModel>> {
        // There is no network call here, and the result is whatever the local source holds.
        return localData.loadCategories()
            .map { realmCategories ->
                mapper.mapCategoriesToDomain(realmCategories)
            }
    }

    override fun loadPodcastsCategories(): Single<List<PodcastCategory>> {
        return remoteData.loadPodcastsCategories()
            .flatMap { response ->
                response.categories.map {
                    PodcastCategoryRealmModel(it.id, it.category, it.iconUrl)
                }.let {
                    localData.savePodcastCategories(it)
                }
            }
            .map { realmCategories ->
                realmCategories.map {
                    // Only id, category and iconUrl are carried over, with one output per saved
                    // entry.
                    PodcastCategory(it.id, it.category, it.iconUrl)
                }
            }
    }


}
