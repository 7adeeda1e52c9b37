/*
 * Rewrites every request with JSON content headers, the push registration token and a vendor
 * identifier, then passes it on.
 */
package app.network

import android.provider.Settings
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeaderInterceptor(val apiProvider: ApiClient): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing registration token is sent as an empty header value, not left off.
        val registrationToken = apiProvider.authManager.getFirebaseRegisterToken() ?: ""
        val authManager = apiProvider.authManager
        val androidId = Settings.Secure.getString(authManager.context.contentResolver, Settings.Secure.ANDROID_ID)
        // The stored value wins, and the system ANDROID_ID is used only when the key is absent; a
        // null result becomes an empty string.
        val vendorId = authManager.sharedPrefs.getString("ANDROID_ID_PREFS_KEY", androidId) ?: ""

        val newRequest = request.newBuilder().apply {
            header("Content-Type", "application/json")
            header("Accept", "application/json")
            header("Registration-Token", registrationToken)
            header("Vendor-ID", vendorId)
            method(request.method(), request.body())
        }.build()

        return chain.proceed(newRequest)
    }
}
