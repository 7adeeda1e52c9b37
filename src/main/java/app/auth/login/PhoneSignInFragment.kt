/*
 * Shows the phone sign-in screen with the same flow as the email one. onViewCreated attaches click
 * listeners, an InputTextWatcher on the masked number field and a terms line with two
 * ClickableLinkSpan links. bindViewModel maps SignInViewModel outputs to the layoutPhoneNumber
 * error, to clearing the field, to notify dialogs and to a back step. Unlike the email screen it
 * has no validity-message observer, but it reacts to closeEvent. showPhoneError colours a fixed
 * range of the field rather than the whole text.
 */
package app.auth.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.minolix.app.prod.R
import app.navigation.BaseSharedViewModelFragment
import unnamed.PhoneSignInClickListener
import unnamed.PolicyLinkAction

class PhoneSignInFragment : BaseSharedViewModelFragment<SignInViewModel>(
    layoutRes = R.layout.fragment_sign_in_via_phone,
    viewModelClass = SignInViewModel::class
) {

    val PATTERN_FOR_PHONE = "[()\\s-]+"
    /**
     * These two values give the end and start of the span set in showPhoneError.
     */
    val COMPLETE_PHONE_LENGTH = 18
    val START_SPANNABLE_POSITION = 5

    override fun bindViewModel() {
        super.bindViewModel()
        val viewModel = viewModel
        // showError goes to showPhoneError, which sets the message and the colour.
        observe(viewModel.showError) { isShow ->
            showPhoneError(isShow)
        }
        // Only true clears the masked field; false leaves the input as it is.
        observe(viewModel.clearInput) { shouldClear ->
            if (shouldClear) requireView().findViewById<MaskedEditText>(R.id.etPhoneNumber).text?.clear()
        }
        // Both dialog observers act only on true and ignore false.
        observe(viewModel.rateLimited) { isLimited ->
            if (isLimited) notify(
                requireContext(),
                content = R.string.otp_rate_limit,
                positiveButtonText = R.string.btn_ok
            )
        }
        observe(viewModel.userExists) { isExist ->
            if (isExist) notify(
                requireContext(),
                content = R.string.user_already_exist,
                positiveButtonText = R.string.btn_ok
            )
        }
        // The emitted value is ignored: every closeEvent emission runs onBackPressed.
        observe(viewModel.closeEvent) { onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener(PhoneSignInClickListener(0, this))
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener(PhoneSignInClickListener(1, this))
        view.findViewById<MaskedEditText>(R.id.etPhoneNumber).run {
            addTextChangedListener(InputTextWatcher(this@PhoneSignInFragment))
        }
        val termsCheckText = getString(R.string.terms_check_our)
        val termsService = getString(R.string.terms_service)
        val andText = getString(R.string.terms_and)
        val privacyPolicy = getString(R.string.terms_privacy)

        val spannable = SpannableStringBuilder()
        spannable.append("${termsCheckText} ")
        val termsServiceAction = PolicyLinkAction(0, this, termsCheckText, termsService, andText, privacyPolicy)
        // append returns the same builder, so length minus termsService.count() is where the
        // appended text began. For example, a 4-char prefix and a 5-char termsService give a span
        // from 4 to 9.
        spannable.append(termsService).setSpan(ClickableLinkSpan(this, termsServiceAction), spannable.length - termsService.count(), spannable.length, 0)
        spannable.append(" $andText ")
        val privacyPolicyAction = PolicyLinkAction(1, this, termsCheckText, termsService, andText, privacyPolicy)
        // Same rule as above: the span covers exactly the privacyPolicy text just appended.
        spannable.append(privacyPolicy).setSpan(ClickableLinkSpan(this, privacyPolicyAction), spannable.length - privacyPolicy.count(), spannable.length, 0)
        view.findViewById<TextView>(R.id.tvTerms).apply {
            // LinkMovementMethod routes taps to the ClickableLinkSpan instances; without it the
            // links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable, TextView.BufferType.SPANNABLE)
        }
        // Continue is disabled each time the view is created.
        view.findViewById<MaterialButton>(R.id.btnContinue).isEnabled = false

        view.findViewById<TextView>(R.id.tvToolbarTitle).text = getString(
            if (viewModel.isSignUp) {
                R.string.btn_sign_up
            } else {
                R.string.btn_login
            }
        )
    }

    /**
     * isErrorEnabled follows the flag. Unlike showEmailError, the coloured range is the constant
     * START_SPANNABLE_POSITION to COMPLETE_PHONE_LENGTH, not the current text length.
     */
    internal fun showPhoneError(isShow: Boolean) {
        requireView().findViewById<TextInputLayout>(R.id.layoutPhoneNumber).isErrorEnabled = isShow
        if (isShow) {
            requireView().findViewById<TextInputLayout>(R.id.layoutPhoneNumber)
                .error = getString(R.string.wrong_login_message)
            // Colors the masked number part of the input.
            requireView().findViewById<MaskedEditText>(R.id.etPhoneNumber)
                .editableText
                .setColorSpan(
                    context = requireContext(),
                    startIndex = START_SPANNABLE_POSITION,
                    endIndex = COMPLETE_PHONE_LENGTH,
                    colorRes = R.color.error
                )
        }
    }
}
