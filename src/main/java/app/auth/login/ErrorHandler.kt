/*
 * Logs each error at debug level. Only for the four one-time-code failure types does it also post
 * true to wrongCode, so EnterCodeFragment shows its error colours; any other error is just logged.
 */
package app.auth.login

import app.network.error.OtpAttemptsExceededException
import app.network.error.OtpExpiredException
import app.network.error.InvalidOtpException
import app.network.error.OtpNotFoundException
import timber.log.Timber

class ErrorHandler(private val viewModel: SignInViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.d(t)
        if(t is OtpNotFoundException || t is InvalidOtpException || t is OtpExpiredException
            || t is OtpAttemptsExceededException) {
            viewModel.wrongCode.postValue(true)
        }
    }
}
