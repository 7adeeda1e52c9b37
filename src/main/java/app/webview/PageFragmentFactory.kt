/*
 * Cicerone screen that builds a new WebFragment on each call, passing the page under the privacy
 * key and the authorized flag under is_auth, with null treated as false.
 */
package app.webview

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class PageFragmentFactory(private val page: String, private val isAuthorized: Boolean?) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        val fragment = WebFragment()
        fragment.arguments = Bundle().apply {
            putString("privacy", page)
            putBoolean("is_auth", isAuthorized ?: false)
        }
        return fragment
    }
}
