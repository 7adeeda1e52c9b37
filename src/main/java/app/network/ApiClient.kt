package app.network

import app.account.AuthPrefs
import app.network.adapter.ApiErrorConverter
import app.network.adapter.RxErrorCallAdapterFactory
import com.minolix.app.data.api.gateway.AuthApi
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(
    val authManager: AuthPrefs,
    baseUrl: String,
    val apiErrorConverter: ApiErrorConverter
) : ApiServiceLocator {
    /**
     * Built on the first create call, not at construction; every API created here shares this
     * one instance and its client.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxErrorCallAdapterFactory(
                    RxJava2CallAdapterFactory.create(),
                    apiErrorConverter
                )
            )
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder().apply {
                    // 60 second timeouts
                    connectTimeout(60L, TimeUnit.SECONDS)
                    readTimeout(60L, TimeUnit.SECONDS)
                    writeTimeout(60L, TimeUnit.SECONDS)
                    addInterceptor(AuthInterceptor(this@ApiClient))
                    addInterceptor(DeviceHeaderInterceptor(this@ApiClient))
                    addInterceptor(
                        HttpLoggingInterceptor(HttpLogger).apply {
                            level = HttpLoggingInterceptor.Level.NONE
                        }
                    )
                    authenticator(AuthAuthenticator())
                }.build()
            ).build()
    }

    /**
     * Keyed by the interface's fully qualified name, so each API interface is created once per
     * ApiClient.
     */
    private val apiCache = mutableMapOf<String, Any>()

    /**
     * Returns the cached Retrofit implementation of [apiClazz], creating it on first request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Api> create(apiClazz: Class<Api>): Api {
        val className = apiClazz.name
        // On a miss the new implementation is stored, so later calls with the same class return
        // that same instance.
        return synchronized(apiCache) {
            apiCache.getOrElse(className) {
                (retrofit.create(apiClazz) as Any).also { apiCache[className] = it }
            }
        } as Api
    }

    /**
     * On a 401 response refreshes the access token and retries the request with the new token.
     */
    private inner class AuthAuthenticator : Authenticator {
        /**
         * Set while a refresh runs; a 401 on the refresh call itself returns null instead of
         * starting another refresh. Other threads wait for the running refresh to finish.
         */
        private var refreshInProgress = false

        /** Access token replaced by the last successful refresh, and the token that replaced it. */
        private var replacedAccessToken: String? = null
        private var refreshedAccessToken: String? = null

        @Synchronized
        override fun authenticate(route: Route?, response: Response): Request? {
            // Anything but 401 is handed back without touching the tokens.
            if (response.code() != 401) return response.request()
            if (refreshInProgress) return null

            // A request sent with the token that a finished refresh replaced is retried with the
            // new token instead of refreshing again.
            val sentToken = response.request().header("Access-Token")
            val refreshedTo = refreshedAccessToken
            if (sentToken != null && sentToken == replacedAccessToken && refreshedTo != null) {
                return response.request().newBuilder().header("Access-Token", refreshedTo).build()
            }

            // Counts the response chain: 1 for this response plus one per earlier response linked
            // behind it, e.g. a 401 after one retry gives 2.
            var attempts = 1
            var responseInHistory = response.priorResponse()
            while (responseInHistory != null) {
                attempts++
                responseInHistory = responseInHistory.priorResponse()
            }

            // A 401 that already follows one retry clears stored credentials and stops, so a
            // refreshed token that is rejected is never retried.
            if (attempts >= 2) {
                Timber.d(Exception("Attempts limit exceeded").localizedMessage)
                authManager.clear()
                refreshInProgress = false
                return null
            }

            refreshInProgress = true
            // The refresh goes through the same client, so it passes these interceptors and this
            // authenticator too.
            val authApi = create(AuthApi::class.java)
            val refreshToken = authManager.sharedPrefs.getString("REFRESH_TOKEN_PREFS_KEY", null)
            if (refreshToken != null) {
                // Runs synchronously on the thread handling the failed request.
                // A failed call ends the refresh too, so later 401s can refresh again.
                val result = try {
                    authApi.refreshToken(refreshToken).execute()
                } catch (e: java.io.IOException) {
                    refreshInProgress = false
                    throw e
                }
                return if (result.code() == 200) {
                    val authResponse = result.body()
                    // avoid possible NPE
                    if (authResponse != null) {
                        refreshInProgress = false
                        replacedAccessToken = sentToken
                        refreshedAccessToken = authResponse.access
                        authManager.setAccessToken(authResponse.access)
                        // Both tokens are replaced; the new refresh token is stored under the same
                        // key it was read from.
                        authManager.sharedPrefs.edit().putString("REFRESH_TOKEN_PREFS_KEY", authResponse.refresh).apply()
                        // Retries the failed request with the new access token in the Access-Token
                        // header.
                        return response.request().newBuilder().apply {
                            header("Access-Token", authResponse.access)
                        }.build()
                    }
                    refreshInProgress = false
                    null
                } else {
                    Timber.d(Exception("Refresh failed").localizedMessage)
                    authManager.clear()
                    refreshInProgress = false
                    null
                }
            } else if (authManager.hasUserId()) {
                authManager.clear()
            }
            refreshInProgress = false
            return null
        }
    }
}
