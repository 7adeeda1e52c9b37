/*
 * Retrofit call fetching the user's credits, emitted once as a Single.
 */
package com.minolix.app.data.api.gateway

import io.reactivex.Single
import com.minolix.app.data.model.remote.CreditsResponse
import retrofit2.http.GET

interface CreditsApi {

    @GET("user/credits")
    fun loadCredits(): Single<CreditsResponse>

}
