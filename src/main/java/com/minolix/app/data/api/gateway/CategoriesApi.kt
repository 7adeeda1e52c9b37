/*
 * Retrofit service for the general and the podcast category lists, both parsed into the same
 * response model.
 */
package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.CategoryResponseModel
import io.reactivex.Single
import retrofit2.http.GET

interface CategoriesApi {

    @GET("categories")
    fun loadCategories(): Single<CategoryResponseModel>

    @GET("podcasts/categories")
    fun loadPodcastsCategories(): Single<CategoryResponseModel>
}
