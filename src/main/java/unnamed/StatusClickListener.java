/*
 * Opens a screen from the library page through the navigation view model of an AudiobooksFragment.
 * Kinds 0 and 2 to 5 open a BooksScreen with one filter string each: NO_FILTER, DOWNLOADED,
 * STARTED, NOT_STARTED and FINISHED, in that order. Kind 1 opens the WishlistScreen, and other
 * kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.library.AudiobooksFragment;
import app.library.state.BooksScreen;
import app.navigation.NavigationViewModel;
import app.wishlist.WishlistScreen;

import java.util.Objects;

public final class StatusClickListener implements View.OnClickListener {
    // Selects which screen is opened
    public final int kind;
    public final Object target;

    public StatusClickListener(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onClick(View ignored) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 5: {
                // Each case fetches the view model again and requires it non-null, so a null view
                // model throws before any screen opens.
                NavigationViewModel viewModel = ((AudiobooksFragment)this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new BooksScreen("FINISHED"));
                return;
            }
            case 4: {
                NavigationViewModel viewModel = ((AudiobooksFragment)this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new BooksScreen("NOT_STARTED"));
                return;
            }
            case 3: {
                NavigationViewModel viewModel = ((AudiobooksFragment)this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new BooksScreen("STARTED"));
                return;
            }
            case 2: {
                NavigationViewModel viewModel = ((AudiobooksFragment)this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new BooksScreen("DOWNLOADED"));
                return;
            }
            case 1: {
                NavigationViewModel viewModel = ((AudiobooksFragment)this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.openScreen(new WishlistScreen());
                return;
            }
            case 0: 
        }
        // Only kind 0 falls out of the switch to here; every other listed kind returns inside it.
        NavigationViewModel viewModel = ((AudiobooksFragment)this.target).getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.openScreen(new BooksScreen("NO_FILTER"));
    }
}
