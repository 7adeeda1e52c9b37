/*
 * Routes the clicks of the settings screen. The caseId chooses the action, and every case casts
 * host to SettingsFragment. Depending on the case, the click asks to log out or opens login,
 * closes the screen, starts a mail intent, shows a language picker, or opens a web page screen
 * through a PageFragmentFactory keyed by a page name. Navigation goes through the fragment's
 * NavigationViewModel and its router, and any caseId outside 0 to 7 throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AppRouter;
import app.navigation.NavigationViewModel;
import app.auth.login.LoginSignUpScreen;
import app.settings.LanguageIdSelector;
import app.settings.LogoutAction;
import app.settings.SettingsFragment;
import app.settings.language.LanguageModel;
import app.webview.PageFragmentFactory;
import app.util.CollectionUtils;
import com.minolix.app.prod.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
  public final int caseId;
  public final Object host;

  @Override
  public final void onClick(View view) {
    int caseId = this.caseId;
    switch (caseId) {
      case 0:
        // A logged-in user first gets a confirmation dialog carrying LogoutAction; otherwise the
        // login and sign-up screen is opened with the router's navigateTo instead of openScreen.
        if (((SettingsFragment) this.host).getViewModel().isLoggedIn()) {
          SettingsFragment fragment = (SettingsFragment) this.host;
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Integer titleRes = R.string.title_logout;
          CollectionUtils.showDialog(context, titleRes, R.string.message_logout, null, titleRes, null, new LogoutAction(fragment), null);
        } else {
          NavigationViewModel navigation = ((SettingsFragment) this.host).getViewModel();
          Objects.requireNonNull(navigation);
          LoginSignUpScreen loginScreen = new LoginSignUpScreen();
          Intrinsics.checkNotNullParameter(loginScreen, "screen");
          AppRouter router = navigation.getRouter();
          Objects.requireNonNull(router);
          router.navigateTo(loginScreen);
        }
        return;
      case 1:
        ((SettingsFragment) this.host).prepareToClose();
        ((SettingsFragment) this.host).getViewModel().getRouter().exit();
        return;
      case 2:
        {
          Fragment fragment = (SettingsFragment) this.host;
          Objects.requireNonNull(fragment);
          // An ACTION_VIEW intent with a mailto URI lets the system pick a mail app; startActivity
          // throws ActivityNotFoundException when no app can handle it.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("mailto:support@app.example"));
          fragment.startActivity(intent);
          return;
        }
      case 3:
        {
          SettingsFragment fragment = (SettingsFragment) this.host;
          List<LanguageModel> languages = fragment.getViewModel().getLocalizationManager().getLanguages();
          int size = languages.size();
          // The array is filled by index from getLanguages(), so positions match the list: with
          // two languages, index 0 holds the first language's name and index 1 the second's.
          String[] languageNames = new String[size];
          for (int i = 0; i < size; i++) {
            languageNames[i] = "";
          }
          int size1 = languages.size();
          for (int i = 0; i < size1; i++) {
            languageNames[i] = languages.get(i).getName();
          }
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          String title = fragment.getString(R.string.select_language);
          Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_language)");
          // Passes the current language's getId() along with the names, and LanguageIdSelector,
          // built with the fragment, handles the choice.
          CollectionUtils.showSingleChoiceDialog(context, title, languageNames, fragment.getViewModel().getLocalizationManager().getCurrentLanguage().getId(), new LanguageIdSelector(fragment));
          return;
        }
      case 4:
        {
          NavigationViewModel navigation = ((SettingsFragment) this.host).getViewModel();
          Objects.requireNonNull(navigation);
          // Cases 4 to 7 differ only in the page name given to PageFragmentFactory; only get_book
          // passes Boolean.TRUE as the second argument, and the rest pass null.
          navigation.openScreen(new PageFragmentFactory("terms", null));
          return;
        }
      case 5:
        {
          NavigationViewModel navigation = ((SettingsFragment) this.host).getViewModel();
          Objects.requireNonNull(navigation);
          navigation.openScreen(new PageFragmentFactory("privacy", null));
          return;
        }
      case 6:
        {
          NavigationViewModel navigation = ((SettingsFragment) this.host).getViewModel();
          Objects.requireNonNull(navigation);
          navigation.openScreen(new PageFragmentFactory("faq", null));
          return;
        }
      case 7:
        {
          NavigationViewModel navigation = ((SettingsFragment) this.host).getViewModel();
          Objects.requireNonNull(navigation);
          navigation.openScreen(new PageFragmentFactory("get_book", Boolean.TRUE));
          return;
        }
      default:
        throw null;
    }
  }

  public SettingsClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
