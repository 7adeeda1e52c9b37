/*
 * Loads a web page chosen by the arguments into the layout's WebView, with JavaScript on and both
 * clients given this fragment. onViewCreated picks and loads the page, and bindViewModel reloads
 * it whenever the view model's reloadEvent fires. That reload calls requireView, so events must
 * arrive only while the view exists.
 */
package app.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R

/**
 * Shows one of the service's pages (argument "privacy": terms, privacy, faq, get_book, or a full
 * address); "is_auth" pages are opened with the user's token.
 */
class WebFragment : BaseViewModelFragment<WebViewModel>(R.layout.fragment_web, WebViewModel::class) {

    val accessToken: String get() = viewModel.accessToken

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.reloadEvent) {
            requireView().findViewById<WebView>(R.id.webView).reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        view.findViewById<View>(R.id.ivReload).setOnClickListener(RetryClickListener(this))
        val page = arguments?.getString("privacy").orEmpty()
        // Keys of PAGES become their address, and anything else is loaded as given: "faq" opens
        // the faq page, while a full https address passes through unchanged.
        val url = PAGES[page] ?: page
        view.findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebClient(this@WebFragment)
            webChromeClient = JsConfirmClient(this@WebFragment)
            if (arguments?.getBoolean("is_auth") == true) {
                // The header goes only with this first request; pages reached later from inside
                // the WebView are requested without it.
                loadUrl(url, hashMapOf("Access-Token" to accessToken))
            } else {
                loadUrl(url)
            }
        }
    }

    fun setProgressVisible(isVisible: Boolean) = isProgressVisible(isVisible)

    companion object {
        private val PAGES = mapOf(
            "terms" to "https://www.service.example/terms",
            "privacy" to "https://www.service.example/privacy",
            "faq" to "https://www.service.example/faq",
            "get_book" to "https://my.service.example/customer/auth/login"
        )
    }
}
