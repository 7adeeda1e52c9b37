package app.network

import android.provider.Settings
import e1.b0
import e1.t
import e1.z

class DeviceHeaderInterceptor(val apiProvider: ApiClient): t {
    override fun a(chain: t.a): b0 {
        val realChain = chain as e1.f0.g.f
        val request = realChain.f
        // A missing registration token is sent as an empty header value.
        val registrationToken = apiProvider.authManager.getFirebaseRegisterToken() ?: ""
        val authManager = apiProvider.authManager
        val androidId = Settings.Secure.getString(authManager.context.contentResolver, Settings.Secure.ANDROID_ID)
        // A value stored under ANDROID_ID_PREFS_KEY wins over the system ANDROID_ID; empty if both
        // are null.
        val vendorId = authManager.prefs.getString("ANDROID_ID_PREFS_KEY", androidId) ?: ""

        val newRequest = z.a(request).apply {
            b("Content-Type", "application/json")
            b("Accept", "application/json")
            b("Registration-Token", registrationToken)
            b("Vendor-ID", vendorId)
            c(request.b, request.d)
        }.a()

        return realChain.b(newRequest, realChain.b, realChain.c, realChain.d)
    }
}
