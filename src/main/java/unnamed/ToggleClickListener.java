package unnamed;

import android.view.View;

import app.auth.login.LoginChooserScreen;
import app.auth.login.LoginSignUpFragment;
import app.auth.login.SignInViewModel;
import app.navigation.BaseSharedViewModelFragment;
import app.navigation.NavigationViewModel;

import java.util.Objects;

/**
 * Click handler for the sign-up screen, where target must be a LoginSignUpFragment. Kind 0 opens
 * the login chooser with false, 1 opens it with true, and 2 exits through the router, which closes
 * the fragment. Other kinds throw NullPointerException.
 */
public final class ToggleClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object target;

    public ToggleClickListener(int n, Object object) {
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
                LoginSignUpFragment fragment = (LoginSignUpFragment)this.target;
                ((SignInViewModel)fragment.getViewModel()).getRouter().exit();
                return;
            }
            case 1: {
                BaseSharedViewModelFragment fragment = (LoginSignUpFragment)this.target;
                // The cast throws ClassCastException if the fragment's view model is not a
                // SignInViewModel.
                NavigationViewModel viewModel = (SignInViewModel)fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new LoginChooserScreen(true));
                return;
            }
            case 0: 
        }
        BaseSharedViewModelFragment fragment = (LoginSignUpFragment)this.target;
        NavigationViewModel viewModel = (SignInViewModel)fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.openScreen(new LoginChooserScreen(false));
    }
}
