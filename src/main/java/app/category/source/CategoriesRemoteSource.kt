/*
 * Declares the remote calls that fetch general and podcast categories, each as a single
 * asynchronous response.
 */
package app.category.source

import com.minolix.app.data.model.remote.CategoryResponseModel
import io.reactivex.Single

interface CategoriesRemoteSource {
    fun loadCategories(): Single<CategoryResponseModel>
    fun loadPodcastsCategories(): Single<CategoryResponseModel>
}
