/*
 * Drives the one-time-code screen. It hooks the code input to OtpEnteredListener, OtpTextWatcher
 * and a submit listener, runs a 60-second countdown, and reacts to the view model's wrongCode,
 * completed and signedIn streams. When the countdown ends, the counter group is swapped for a
 * tappable resend link, and its ResendAction restarts the countdown. Both the login type argument
 * and the view model's sign-up flag must be set before the view is created.
 */
package app.auth.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.util.gone
import app.util.visible
import app.data.model.LoginTypeModel
import app.navigation.BaseSharedViewModelFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_enter_code.*
import unnamed.OtpSubmitClickListener

class EnterCodeFragment :
    BaseSharedViewModelFragment<SignInViewModel>(R.layout.fragment_enter_code, SignInViewModel::class) {

    companion object {
        /**
         * Argument key shared with EnterCodeScreen and ResendAction; its value must be a
         * LoginTypeModel.
         */
        const val KEY_LOGIN_TYPE = "loginType"
    }

    /**
     * Holds the current countdown; each startCountdown call replaces it, and it is cleared once
     * the code is accepted.
     */
    private var timer: CountDownTimer? = null

    override fun bindViewModel() {
        super.bindViewModel()
        with(this.viewModel) {
            observe(wrongCode) { isOtpError ->
                onWrongCode(isOtpError)
            }
            observe(completed) { isOtpSuccess ->
                if (isOtpSuccess) {
                    // Stopping the timer here keeps onFinish from swapping in the resend link
                    // after the code succeeded.
                    timer?.cancel()
                    timer = null
                }
            }
            observe(signedIn) { userLoggedIn ->
                if (userLoggedIn) {
                    startActivity(
                        Intent(requireContext(), MainActivity::class.java).apply {
                            // Clearing the task removes the auth screens, so pressing back in
                            // MainActivity cannot return to code entry.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    )
                }
            }
        }
    }

    /**
     * Switches the input between error and normal colours; it is internal so OtpTextWatcher can
     * clear the error while the user retypes.
     */
    internal fun onWrongCode(isError: Boolean) {
        tvOtpError.isVisible = isError
        if (isError) {
            otpInput.setPinLineColors(ContextCompat.getColorStateList(
                requireContext(), R.color.otp_line_colors_error))
            otpInput.setTextColor(
                ContextCompat.getColorStateList(requireContext(), R.color.error)
            )
        } else {
            otpInput.setPinLineColors(ContextCompat.getColorStateList(
                requireContext(), R.color.otp_line_colors))
            otpInput.setTextColor(
                ContextCompat.getColorStateList(requireContext(), R.color.black)
            )
        }
    }

    fun startCountdown() {
        // Runs for 60 000 ms and ticks every millisecond; each tick rewrites the label, so 45 300
        // ms left gives 45 and shows 00:45.
        timer = object : CountDownTimer(60000, 1) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                val time = String.format("00:%02d", sec, sec)
                tvCounter?.text = time
            }

            override fun onFinish() {
                val prefix = getString(R.string.text_fail)
                val span = getString(R.string.text_resend_btn)
                val fullText = SpannableStringBuilder()
                fullText.append("$prefix ")
                fullText.append(span)
                // The clickable range covers only the resend words: with a prefix of length p plus
                // one space, the span runs from p+1 to the end of the text.
                fullText.setSpan(
                    ResendClickableSpan(this@EnterCodeFragment, ResendAction(this@EnterCodeFragment, prefix, span)),
                    fullText.length - span.length,
                    fullText.length,
                    0
                )
                grCounter.gone()
                tvResend.visible()
                // Without LinkMovementMethod, taps on the ClickableSpan would not reach its
                // onClick.
                tvResend.movementMethod = LinkMovementMethod.getInstance()
                tvResend.setText(fullText, TextView.BufferType.SPANNABLE)
            }
        }
        timer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled so that no tick or finish callback touches views after they are destroyed.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener {
            onBackPressed()
        }
        btnSignInOrSignUp.setOnClickListener(OtpSubmitClickListener(1, this))
        otpInput.setOnPinEnteredListener(OtpEnteredListener(this))
        otpInput.addTextChangedListener(OtpTextWatcher(this))
        startCountdown()
        // Non-null cast, so the fragment must be created with this argument, as EnterCodeScreen
        // does.
        val loginType = arguments?.getSerializable(KEY_LOGIN_TYPE)
                as LoginTypeModel

        tvSubtitle.text = getString(
            if(loginType == LoginTypeModel.VIA_EMAIL)
                R.string.code_subtitle_email
            else
                R.string.code_subtitle_phone
        )

        // Stored earlier by LoginChooserFragment from its own arguments.
        val isSignUp = viewModel.isSignUp
        btnSignInOrSignUp.text = getString(if(isSignUp) R.string.btn_sign_up else R.string.btn_login)
    }
}
