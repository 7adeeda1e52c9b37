/*
 * Reduces a registration code response to its OTP id, the value requestRegistrationCode emits.
 */
package app.data.repository.auth

import com.minolix.app.data.model.remote.auth.RequestCodeResponse
import io.reactivex.functions.Function

internal object RegistrationCodeOtpMapper : Function<RequestCodeResponse, String> {
    override fun apply(response: RequestCodeResponse): String {
        return response.otpId
    }
}
