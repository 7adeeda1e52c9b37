/*
 * Puts the stored access token on outgoing requests and saves any access token that a response
 * carries back.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val apiProvider: ApiClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val accessToken = apiProvider.authManager.getAccessToken()
        val url = request.url().toString()
        // A URL containing "auth" anywhere goes out without the header, and so does any request
        // while the token is null or blank.
        if (!url.contains("auth") && !accessToken.isNullOrBlank()) {
            request = request.newBuilder().apply {
                addHeader("Access-Token", accessToken)
            }.build()
        }

        val response = chain.proceed(request)

        // The header is read from every response, error responses included, and replaces the
        // stored token.
        response.run {
            header("Access-Token")?.let {
                apiProvider.authManager.setAccessToken(it)
            }
        }

        return response
    }
}
