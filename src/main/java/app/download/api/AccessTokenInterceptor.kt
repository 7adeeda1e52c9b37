/*
 * Adds an Access-Token header with the given token to each request passing through an OkHttp
 * client, then forwards it.
 */
package app.download.api

import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(private val accessToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request().newBuilder()
            .addHeader("Access-Token", accessToken)
            .build()
            .let(chain::proceed)
    }
}
