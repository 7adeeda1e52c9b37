/*
 * Network operations for auth. Both code requests yield a RequestCodeResponse whose OTP id is
 * later sent with the user's code to authenticate. That call returns the user and token pair the
 * repository stores.
 */
package app.data.repository.auth.source

import com.minolix.app.data.model.remote.auth.AuthResponse
import com.minolix.app.data.model.remote.auth.RequestCodeResponse
import io.reactivex.Completable
import io.reactivex.Single

public interface AuthRemoteDataSource {

    public fun requestCode(
        email: String,
        phoneNumber: String
    ): Single<RequestCodeResponse>

    public fun requestCodeRegistration(
        email: String,
        phoneNumber: String
    ): Single<RequestCodeResponse>

    public fun authenticate(
        otpId: String,
        code: String,
        vendorId: String
    ): Single<AuthResponse>

    public fun logout(): Completable
}
