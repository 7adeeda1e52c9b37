/*
 * Builds request bodies from plain arguments and forwards each call to AuthApi, returning its Rx
 * source unchanged. The two code requests send identical OtpCodeRequest bodies and differ only in
 * the API method called.
 */
package app.data.repository.auth.source

import com.minolix.app.data.api.gateway.AuthApi
import com.minolix.app.data.model.remote.auth.AuthRequest
import com.minolix.app.data.model.remote.auth.AuthResponse
import com.minolix.app.data.model.remote.auth.DeviceInfo
import com.minolix.app.data.model.remote.auth.OtpCodeRequest
import com.minolix.app.data.model.remote.auth.RequestCodeResponse
import io.reactivex.Completable
import io.reactivex.Single

internal class AuthRemoteDataSourceImpl(
      private val api: AuthApi
) : AuthRemoteDataSource {

    override fun requestCode(email: String, phoneNumber: String): Single<RequestCodeResponse> {
        // The third OtpCodeRequest field is fixed to false here and in requestCodeRegistration.
        return api.requestCode(
                OtpCodeRequest(
                        email,
                        phoneNumber,
                        false
                )
        )
    }

    override fun requestCodeRegistration(email: String, phoneNumber: String): Single<RequestCodeResponse> {
        return api.requestCodeRegistration(
                OtpCodeRequest(
                        email,
                        phoneNumber,
                        false
                )
        )
    }

    override fun authenticate(otpId: String, code: String, vendorId: String): Single<AuthResponse> {
        // The device info carries only the vendor id passed down from the repository's
        // authenticate.
        return api.authenticate(
                AuthRequest(
                        otpId,
                        code,
                        DeviceInfo(
                                vendorId = vendorId
                        )
                )
        )
    }

    override fun logout(): Completable {
        // No local cleanup happens here; the repository deletes Realm data and clears prefs after
        // this completes.
        return api.logout()
    }
}
