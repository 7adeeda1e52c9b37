/*
 * Implements the sign-in flow by chaining remote calls with local storage. Code requests are
 * reduced to the OTP id, which callers pass back as codeId to authenticate. Authentication writes
 * user fields and tokens to AuthPrefs, then saves the user to Realm. Logout undoes both, but only
 * once the server call succeeds.
 */
package app.data.repository.auth

import app.account.AuthPrefs
import app.data.repository.auth.source.AuthLocalDataSource
import app.data.repository.auth.source.AuthRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single

internal class AuthRepositoryImpl(
      private val remoteData: AuthRemoteDataSource,
      private val localData: AuthLocalDataSource,
      private val authManager: AuthPrefs,
      private val userMapper: UserMapper
) : AuthRepository {
    override fun requestCode(email: String, phoneNumber: String): Single<String> {
        return remoteData.requestCode(email, phoneNumber).map(RequestCodeOtpMapper)
    }

    override fun requestRegistrationCode(email: String, phoneNumber: String): Single<String> {
        return remoteData.requestCodeRegistration(email, phoneNumber)
                .map(RegistrationCodeOtpMapper)
    }

    override fun authenticate(codeId: String, code: String, vendorId: String): Completable {
        return remoteData
                .authenticate(codeId, code, vendorId)
                .flatMap {
                    // Persist the signed-in user's profile and tokens before storing the user locally
                    authManager.sharedPrefs.edit().putString("NAME_PREFS_KEY", it.user.firstName).apply()
                    // Each value gets its own editor and apply, so the writes are queued one at a
                    // time.
                    authManager.sharedPrefs.edit().putString("USER_EMAIL_PREFS_KEY", it.user.email).apply()
                    authManager.sharedPrefs.edit().putString("USER_PHONE_PREFS_KEY", it.user.phoneNumber).apply()
                    authManager.sharedPrefs.edit().putString("USER_ID_PREFS_KEY", it.user.id).apply()
                    authManager.setAccessToken(it.token.access)
                    authManager.sharedPrefs.edit().putString("REFRESH_TOKEN_PREFS_KEY", it.token.refresh).apply()
                    // The flatMap completes only after the Realm save, and ignoreElement drops the
                    // returned RealmUser.
                    localData.saveUser(userMapper.map(it.user))
                }
                .ignoreElement()
    }

    override fun logout(): Completable {
        // If the remote logout fails, nothing local is removed. Otherwise loadAllModels deletes
        // all stored users, languages and categories before the prefs are cleared.
        return remoteData.logout()
                .andThen(localData.loadAllModels())
                .doOnComplete { authManager.clear() }
    }
}
