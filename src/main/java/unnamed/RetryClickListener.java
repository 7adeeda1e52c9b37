/*
 * Handles clicks on the login chooser for a LoginChooserFragment. Kind 0 opens the email sign-in
 * screen and kind 1 the phone sign-in screen, each through the fragment's navigation view model
 * with a new factory. Kind 2 exits through the router, and other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.auth.login.EmailSignInFactory;
import app.auth.login.LoginChooserFragment;
import app.auth.login.PhoneSignInFactory;
import app.navigation.NavigationViewModel;

import java.util.Objects;

public final class RetryClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object target;

    public RetryClickListener(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 2: {
                ((LoginChooserFragment)this.target).getViewModel().getRouter().exit();
                return;
            }
            case 1: {
                NavigationViewModel viewModel = ((LoginChooserFragment)this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new PhoneSignInFactory());
                return;
            }
            case 0: 
        }
        // Kind 0 reaches this code by leaving the switch from its empty case label.
        NavigationViewModel viewModel = ((LoginChooserFragment)this.target).getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.openScreen(new EmailSignInFactory());
    }
}
