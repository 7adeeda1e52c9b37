/*
 * Meets the remote category contract by returning the injected API gateway's Single for each call,
 * with no caching, mapping or error handling added here.
 */
package app.category.source

import com.minolix.app.data.api.gateway.CategoriesApi
import com.minolix.app.data.model.remote.CategoryResponseModel
import io.reactivex.Single

class CategoriesRemoteSourceImpl(private val api: CategoriesApi) : CategoriesRemoteSource {
    override fun loadCategories(): Single<CategoryResponseModel> {
        return api.loadCategories()
    }

    override fun loadPodcastsCategories(): Single<CategoryResponseModel> {
        return api.loadPodcastsCategories()
    }
}
