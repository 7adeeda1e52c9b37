package app.webview

import android.os.Bundle
import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class PageFragmentFactory(private val page: String, private val isAuthorized: Boolean?) : b() {
    override fun b(): Fragment {
        val fragment = WebFragment()
        fragment.arguments = Bundle().apply {
            putString("privacy", page)
            putBoolean("is_auth", isAuthorized ?: false)
        }
        return fragment
    }
}
