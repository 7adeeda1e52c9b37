package app.auth.login

import app.account.AuthPrefs
import app.auth.usecase.CheckAuthUseCase
import app.common.paging.SingleLiveEvent
import app.data.model.LoginTypeModel
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.network.error.OtpRequestTooFrequentException
import app.network.error.UserAlreadyExistsException
import app.network.error.UserNotFoundException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Shared by the sign-in screens (LoginSignUp, LoginChooser, EmailSignIn, PhoneSignIn, EnterCode):
 * asks the server for a one-time code by e-mail or phone and holds what the screens show.
 */
class SignInViewModel(
    router: AppRouter,
    val checkAuthUseCase: CheckAuthUseCase,
    val storage: AuthPrefs
) : NavigationViewModel(router) {

    val emailChecked = SingleLiveEvent<Boolean>()
    val showError = SingleLiveEvent<Boolean>()
    val clearInput = SingleLiveEvent<Boolean>()
    val rateLimited = SingleLiveEvent<Boolean>()
    val userExists = SingleLiveEvent<Boolean>()
    val wrongCode = SingleLiveEvent<Boolean>()
    val completed = SingleLiveEvent<Boolean>()
    val signedIn = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Unit>()

    var isSignUp = false
    var email = ""
    var phone = ""

    /** The code id sent when none is stored. */
    val defaultCodeId = ""

    val inputState = InputState()

    inner class InputState {
        fun reset() {
            email = ""
            phone = ""
            isSignUp = false
        }
    }

    /**
     * Asks for a code sent to [email] or, when it is empty, to [phone]: a registration code while
     * signing up. The code id and the address are stored for the code screen and for a resend;
     * only a first request opens the code screen.
     */
    fun requestCode(email: String, phone: String, isResend: Boolean) {
        this.email = email
        this.phone = phone
        val repository = checkAuthUseCase.authRepo
        val request = if (isSignUp) repository.requestRegistrationCode(email, phone)
        else repository.requestCode(email, phone)
        progressData.value = true
        compositeDisposable += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    progressData.value = false
                    when (error) {
                        is OtpRequestTooFrequentException -> rateLimited.setValue(true)
                        is UserAlreadyExistsException -> userExists.setValue(true)
                        is UserNotFoundException -> showError.setValue(true)
                        else -> showErrorMessage.value = true
                    }
                },
                onSuccess = { otpId ->
                    progressData.value = false
                    storage.sharedPrefs.edit()
                        .putString("OTP_ID_KEY", otpId)
                        .putString("USER_PHONE_OR_EMAIL_KEY", if (email.isNotEmpty()) email else phone)
                        .apply()
                    if (!isResend) {
                        clearInput.setValue(true)
                        openScreen(EnterCodeScreen(if (email.isNotEmpty()) LoginTypeModel.VIA_EMAIL else LoginTypeModel.VIA_PHONE))
                    }
                }
            )
    }
}
