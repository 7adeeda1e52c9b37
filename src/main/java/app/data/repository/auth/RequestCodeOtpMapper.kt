/*
 * Reduces a sign-in code response to its OTP id, the value requestCode emits to callers.
 */
package app.data.repository.auth

import com.minolix.app.data.model.remote.auth.RequestCodeResponse
import io.reactivex.functions.Function

internal object RequestCodeOtpMapper : Function<RequestCodeResponse, String> {
    override fun apply(response: RequestCodeResponse): String {
        return response.otpId
    }
}
