/*
 * Handles clicks on the email sign-in screen for an EmailSignInFragment. Kind 0 hides the
 * keyboard, reads the email field and validates it: a match against Android's email pattern
 * requests a code and posts true to the email-checked flag, and a mismatch only posts false. Kind
 * 1 exits through the router, and other kinds throw NullPointerException.
 */
package unnamed;

import android.util.Patterns;
import android.view.View;

import app.auth.login.EmailSignInFragment;
import app.auth.login.SignInViewModel;
import app.util.CollectionUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.minolix.app.prod.R;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSignInClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object target;

    public EmailSignInClickListener(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                ((EmailSignInFragment)this.target).getViewModel().getRouter().exit();
                return;
            }
            case 0: 
        }
        CollectionUtils.hideKeyboard((EmailSignInFragment)this.target);
        EmailSignInFragment fragment = (EmailSignInFragment)this.target;
        SignInViewModel signInViewModel = fragment.getViewModel();
        TextInputEditText textInputEditText = (TextInputEditText)fragment.requireView().findViewById(R.id.etEmail);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etEmail");
        // String.valueOf turns a null Editable into the text "null", which then fails the pattern
        // check below.
        String email = String.valueOf(textInputEditText.getText());
        Objects.requireNonNull(signInViewModel);
        Intrinsics.checkNotNullParameter(email, "email");
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            signInViewModel.requestCode(email, "", false);
            signInViewModel.getEmailChecked().postValue(Boolean.TRUE);
        } else {
            signInViewModel.getEmailChecked().postValue(Boolean.FALSE);
        }
    }
}
