/*
 * Shows the email sign-in screen. onViewCreated sets up the buttons, an EmailTextWatcher on the
 * email field and a terms line with two clickable links. bindViewModel ties SignInViewModel
 * outputs to the error state of layoutEmail, to clearing the field and to notify dialogs. Both the
 * observers and the watcher reach views through requireView(), so they only work while the
 * fragment has a view. showEmailError is shared with the watcher, which calls it after every edit.
 */
package app.auth.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.minolix.app.prod.R
import app.navigation.BaseSharedViewModelFragment
import unnamed.EmailSignInClickListener
import unnamed.OpenPolicyAction

class EmailSignInFragment : BaseSharedViewModelFragment<SignInViewModel> (
    layoutRes = R.layout.fragment_sign_in_via_email,
    viewModelClass = SignInViewModel::class
) {

    override fun bindViewModel() {
        super.bindViewModel()
        val viewModel = viewModel
        // emailChecked sets only the message text: true sets error to null and false shows
        // email_error, while isErrorEnabled keeps whatever showEmailError last set.
        observe(viewModel.emailChecked) { isEmailValid ->
            if (isEmailValid) {
                requireView().findViewById<TextInputLayout>(R.id.layoutEmail)
                    .error = null
            } else {
                requireView().findViewById<TextInputLayout>(R.id.layoutEmail)
                    .error = getString(R.string.email_error)
            }
        }
        // showError goes to showEmailError, which also recolours the typed text.
        observe(viewModel.showError) { shouldShow ->
            showEmailError(shouldShow)
        }
        // Only true clears the field. Clearing fires EmailTextWatcher, which sees empty text,
        // disables Continue and turns the error off.
        observe(viewModel.clearInput) { shouldClear ->
            if (shouldClear) requireView().findViewById<TextInputEditText>(R.id.etEmail).text?.clear()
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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener(EmailSignInClickListener(0, this))
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener(EmailSignInClickListener(1, this))
        view.findViewById<TextInputEditText>(R.id.etEmail).run {
            addTextChangedListener(EmailTextWatcher(this@EmailSignInFragment))
        }
        // The four strings are joined as check, service, and, privacy, with the separating spaces
        // added by the appends below.
        val termsCheckText = getString(R.string.terms_check_our)
        val termsService = getString(R.string.terms_service)
        val andText = getString(R.string.terms_and)
        val privacyPolicy = getString(R.string.terms_privacy)

        val spannable = SpannableStringBuilder()
        spannable.append("${termsCheckText} ")
        val termsServiceAction = OpenPolicyAction(0, this, termsCheckText, termsService, andText, privacyPolicy)
        // append returns the same builder, so spannable.length already includes termsService and
        // the span starts where it began. With a 3-char termsCheckText the prefix is 4 chars, so a
        // 5-char termsService spans 4 to 9.
        spannable.append(termsService).setSpan(TermsClickableSpan(this, termsServiceAction), spannable.length - termsService.count(), spannable.length, 0)
        spannable.append(" $andText ")
        val privacyPolicyAction = OpenPolicyAction(1, this, termsCheckText, termsService, andText, privacyPolicy)
        // Same rule as above: the span covers exactly the privacyPolicy text just appended at the
        // end.
        spannable.append(privacyPolicy).setSpan(TermsClickableSpan(this, privacyPolicyAction), spannable.length - privacyPolicy.count(), spannable.length, 0)
        view.findViewById<TextView>(R.id.tvTerms).apply {
            // LinkMovementMethod is what passes taps to the TermsClickableSpan instances; without
            // it the links are drawn but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable, TextView.BufferType.SPANNABLE)
        }
        // Continue starts disabled, and EmailTextWatcher enables it once the field holds any text.
        view.findViewById<MaterialButton>(R.id.btnContinue).isEnabled = false

        // The title is picked from isSignUp once, when the view is created.
        view.findViewById<TextView>(R.id.tvToolbarTitle).text = getString(
            if (viewModel.isSignUp) {
                R.string.btn_sign_up
            } else {
                R.string.btn_login
            }
        )
    }

    /**
     * isErrorEnabled follows the flag. On true the layout shows wrong_login_message and the whole
     * current text, from 0 to its length, is given the error colour.
     */
    internal fun showEmailError(isError: Boolean) {
        requireView().findViewById<TextInputLayout>(R.id.layoutEmail).isErrorEnabled = isError
        if(isError) {
            requireView().findViewById<TextInputLayout>(R.id.layoutEmail)
                .error = getString(R.string.wrong_login_message)
            requireView().findViewById<TextInputEditText>(R.id.etEmail).editableText.setColorSpan(
                context = requireContext(),
                startIndex = 0,
                endIndex = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString().length,
                colorRes = R.color.error
            )
        }
    }
}
