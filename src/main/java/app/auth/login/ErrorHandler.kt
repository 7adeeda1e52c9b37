package app.auth.login

import app.core.utils.network.errors.CodeAttemptsExceededException
import app.core.utils.network.errors.ExpiredCodeException
import app.core.utils.network.errors.InvalidCodeException
import app.core.utils.network.errors.WrongCodeException

class ErrorHandler(private val viewModel: SignInViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        i1.a.a.d.d(t)
        // Only code-related errors set wrongCode. Any other throwable leaves it unchanged.
        if(t is WrongCodeException || t is InvalidCodeException || t is ExpiredCodeException
            || t is CodeAttemptsExceededException) {
            viewModel.wrongCode.l(true)
        }
    }
}
