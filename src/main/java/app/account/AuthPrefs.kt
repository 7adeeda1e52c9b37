/*
 * Reads and writes sign-in state in a SharedPreferences instance under fixed string keys. Missing
 * keys give null, except the Firebase register token, which gives an empty string. Writes go
 * through apply(), so they are not committed synchronously.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

class AuthPrefs(
    val sharedPrefs: SharedPreferences,
    val context: Context
){


    fun getAccessToken(): String? = sharedPrefs.getString("ACCESS_TOKEN_PREFS_KEY", null)

    fun getFirebaseRegisterToken(): String? = sharedPrefs.getString("FIREBASE_REGISTER_TOKEN_PREFS_KEY", "")

    fun getUserId(): String? = sharedPrefs.getString("USER_ID_PREFS_KEY", null)

    /**
     * A missing, empty or whitespace-only id all count as absent.
     */
    fun hasUserId(): Boolean = !getUserId().isNullOrBlank()

    fun getUserEmail(): String? = sharedPrefs.getString("USER_EMAIL_PREFS_KEY", null)

    fun getUserName(): String? = sharedPrefs.getString("NAME_PREFS_KEY", null)

    /**
     * The device id sent with sign-in: a stored ANDROID_ID_PREFS_KEY, else the system ANDROID_ID.
     */
    fun vendorId(): String? = sharedPrefs.getString(
        "ANDROID_ID_PREFS_KEY",
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    )

    /**
     * Storing a null token removes the key.
     */
    fun setAccessToken(accessToken: String?) {
        sharedPrefs.edit().putString("ACCESS_TOKEN_PREFS_KEY", accessToken).apply()
    }

    fun clear(): Unit = sharedPrefs.edit().clear().apply()
}
