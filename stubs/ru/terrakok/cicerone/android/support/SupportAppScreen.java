// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: SupportAppScreen, a screen shown either as a
// fragment (getFragment) or as an activity (getActivityIntent); a subclass overrides the one it is.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
