/*
 * Handles the phone sign-in screen's buttons: id 0 hides the keyboard, reads the masked phone
 * field, strips what the fragment's pattern matches and asks the view model to request a code with
 * the result, while id 1 calls the view model's close event. Other ids throw NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.auth.login.PhoneSignInFragment;
import app.auth.login.SignInViewModel;
import app.util.CollectionUtils;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.minolix.app.prod.R;

import java.util.regex.Pattern;

public final class PhoneSignInClickListener implements View.OnClickListener {
    public final Object host;
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
        case 0: {
            CollectionUtils.hideKeyboard((PhoneSignInFragment) host);
            PhoneSignInFragment fragment = (PhoneSignInFragment) host;
            SignInViewModel viewModel = fragment.getViewModel();
            // requireView throws IllegalStateException if the fragment has no view, so this branch
            // needs the layout to be created.
            AppCompatEditText etPhoneNumber = (MaskedEditText) fragment.requireView().findViewById(R.id.etPhoneNumber);
            // String.valueOf turns a null text into the string "null" rather than failing, and
            // that string then goes through the pattern.
            String input = String.valueOf(etPhoneNumber.getText());
            // Remove everything the mask pattern matches before sending the number
            String phoneNumber = Pattern.compile(fragment.getPATTERN_FOR_PHONE()).matcher(input).replaceAll("");
            viewModel.requestCode("", phoneNumber, false);
            break;
        }
        case 1:
            ((PhoneSignInFragment) host).getViewModel().getCloseEvent().call();
            break;
        default: throw null;
        }
    }

    public PhoneSignInClickListener(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }
}
