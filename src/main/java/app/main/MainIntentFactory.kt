package app.main

import android.content.Context
import android.content.Intent
import com.minolix.app.presentation.flow.main.MainActivity

class MainIntentFactory : h1.a.a.g.a.b() {

    /**
     * Builds an explicit Intent that opens MainActivity from the given context.
     */
    override fun a(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }
}
