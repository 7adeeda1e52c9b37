/*
 * Retrofit service for the general and the podcast language lists, each returned as a Single of
 * the same response model.
 */
package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.LanguageResponseModel
import io.reactivex.Single
import retrofit2.http.GET

interface LanguagesApi {

    @GET("languages")
    fun loadLanguages(): Single<LanguageResponseModel>

    @GET("podcasts/languages")
    fun loadPodcastLanguages(): Single<LanguageResponseModel>
}
