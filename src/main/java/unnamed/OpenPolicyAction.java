/*
 * Acts as a no-argument callback bound to an EmailSignInFragment that opens a web page screen
 * through the fragment's navigation view model. Kind 0 opens the "terms" page and kind 1 the
 * "privacy" page, each built as a PageFragmentFactory with a null second argument. Other kinds
 * throw NullPointerException.
 */
package unnamed;

import app.auth.login.EmailSignInFragment;
import app.navigation.NavigationViewModel;
import app.webview.PageFragmentFactory;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPolicyAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which page is opened
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public OpenPolicyAction(int n, Object object, Object object2, Object object3, Object object4, Object object5) {
        super(0);
        kind = n;
        owner = object;
        first = object2;
        second = object3;
        third = object4;
        fourth = object5;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                // requireNonNull throws if getViewModel returns null, before any screen is opened.
                NavigationViewModel viewModel = ((EmailSignInFragment)this.owner).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new PageFragmentFactory("privacy", null));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Kind 0 lands here after leaving the switch.
        NavigationViewModel viewModel = ((EmailSignInFragment)this.owner).getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.openScreen(new PageFragmentFactory("terms", null));
        return Unit.INSTANCE;
    }
}
