package app.network

import app.account.AuthPrefs
import app.network.adapter.ApiErrorConverter
import app.network.adapter.RxErrorCallAdapterFactory
import com.minolix.app.data.api.gateway.AuthApi
import e1.b0
import e1.d0
import e1.w
import e1.z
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
                w(w.b().apply {
                    // 60 second timeouts
                    t = e1.f0.c.d("timeout", 60L, TimeUnit.SECONDS)
                    u = e1.f0.c.d("timeout", 60L, TimeUnit.SECONDS)
                    s = e1.f0.c.d("timeout", 60L, TimeUnit.SECONDS)
                    a(AuthInterceptor(this@ApiClient))
                    a(DeviceHeaderInterceptor(this@ApiClient))
                    a(
                        e1.g0.a(HttpLogger).apply {
                            c = e1.g0.a.a_2.NONE
                        }
                    )
                    m_2 = AuthAuthenticator()
                })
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
        return apiCache.getOrElse(className) {
            (retrofit.create(apiClazz) as Any).also { apiCache[className] = it }
        } as Api
    }

    /**
     * On a 401 response refreshes the access token and retries the request with the new token.
     */
    private inner class AuthAuthenticator : e1.b {
        /**
         * Set while a refresh runs; a 401 arriving meanwhile, including one on the refresh call
         * itself, returns null instead of starting another refresh.
         */
        private var refreshInProgress = false

        override fun a(route: d0?, response: b0): z? {
            // Anything but 401 is handed back without touching the tokens.
            if (response.p != 401) return response.n
            if (refreshInProgress) return null

            // Counts the response chain: 1 for this response plus one per earlier response linked
            // behind it, e.g. a 401 after one retry gives 2.
            var attempts = 1
            var responseInHistory = response.w
            while (responseInHistory != null) {
                attempts++
                responseInHistory = responseInHistory.w
            }

            // A 401 that already follows one retry clears stored credentials and stops, so a
            // refreshed token that is rejected is never retried.
            if (attempts >= 2) {
                i1.a.a.d.c(Exception("Attempts limit exceeded").localizedMessage)
                authManager.clear2()
                refreshInProgress = false
                return null
            }

            refreshInProgress = true
            // The refresh goes through the same client, so it passes these interceptors and this
            // authenticator too.
            val authApi = create(AuthApi::class.java)
            val refreshToken = authManager.prefs.getString("REFRESH_TOKEN_PREFS_KEY", null)
            if (refreshToken != null) {
                // Runs synchronously on the thread handling the failed request.
                val result = authApi.refreshToken(refreshToken).execute()
                return if (result.code() == 200) {
                    val authResponse = result.body()
                    // avoid possible NPE
                    if (authResponse != null) {
                        refreshInProgress = false
                        authManager.setAccessToken(authResponse.access)
                        // Both tokens are replaced; the new refresh token is stored under the same
                        // key it was read from.
                        authManager.prefs.edit().putString("REFRESH_TOKEN_PREFS_KEY", authResponse.refresh).apply()
                        // Retries the failed request with the new access token in the Access-Token
                        // header.
                        return z.a(response.n).apply {
                            b("Access-Token", authResponse.access)
                        }.a()
                    }
                    null
                } else {
                    i1.a.a.d.c(Exception("Refresh failed").localizedMessage)
                    authManager.clear2()
                    refreshInProgress = false
                    null
                }
            } else if (authManager.hasUserId()) {
                authManager.clear2()
            }
            return null
        }
    }
}
