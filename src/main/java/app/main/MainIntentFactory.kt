/*
 * Cicerone screen that, when navigated to, opens MainActivity with a plain explicit intent that
 * carries no extras or flags.
 */
package app.main

import ru.terrakok.cicerone.android.support.SupportAppScreen

import android.content.Context
import android.content.Intent
import com.minolix.app.presentation.flow.main.MainActivity

class MainIntentFactory : SupportAppScreen() {

    override fun getActivityIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }
}
