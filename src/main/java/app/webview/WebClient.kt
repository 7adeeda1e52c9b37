package app.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minolix.app.prod.R
import timber.log.Timber
import java.net.URISyntaxException
import java.util.HashMap

internal class WebClient(private val fragment: WebFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null url skips every branch but still returns true, so that navigation is dropped.
        url?.let {
            if (it.startsWith("intent://")) {
                try {
                    val context = view?.context
                    if (context != null) {
                        val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                        // Adding BROWSABLE and discarding any component or selector named in the
                        // page's URI leaves resolution to the intent's action, data and
                        // categories.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        view.stopLoading()

                        val packageManager = context.packageManager
                        val info = packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        if (info != null) {
                            context.startActivity(intent)
                        } else {
                            // If no app handles the intent, the browser_fallback_url extra is
                            // loaded in this WebView instead; if that extra is absent, nothing is
                            // shown.
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            fallbackUrl?.let {
                                fragment.requireView().findViewById<WebView>(R.id.webView)
                                    .loadUrl(fallbackUrl)
                            }
                        }
                        return true
                    }
                } catch (e: URISyntaxException) {
                    Timber.d("Can't resolve intent://")
                }
            } else if (it.startsWith("http://")) {
                // Plain HTTP is upgraded to HTTPS, except for the one whitelisted host
                if (!it.contains("203.0.113.3"))
                    fragment.requireView().findViewById<WebView>(R.id.webView).loadUrl(
                        it.replace(
                            "http://",
                            "https://"
                        )
                    )
                else
                    fragment.requireView().findViewById<WebView>(R.id.webView).loadUrl(it)
            } else if (it.startsWith("mailto:")) {
                try {
                    val context = view?.context
                    if (context != null) {
                        view.stopLoading()

                        // The recipient is the address with its mailto: prefix removed, used both
                        // as the SENDTO data and as EXTRA_EMAIL. If no app resolves the intent,
                        // nothing opens, but the navigation is still consumed.
                        val intent = Intent(
                            Intent.ACTION_SENDTO,
                            Uri.fromParts(
                                "mailto",
                                url.replace("mailto:", ""),
                                null
                            )
                        )
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(it.replace("mailto:", ""))
                        )

                        val packageManager = context.packageManager
                        val info = packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        if (info != null) {
                            context.startActivity(intent)
                        }
                        return true
                    }
                } catch (e: URISyntaxException) {
                    Timber.d("Can't resolve mailto:")
                }
            } else {
                try {
                    // If the fragment has no view, the NullPointerException thrown by !! is caught
                    // and logged, and nothing is loaded.
                    val webView = fragment.view!!.findViewById<WebView>(R.id.webView)
                    // Only service hosts get the Access-Token header, so the token is not attached
                    // to other sites.
                    if (isServiceUrl(it)) {
                        webView.loadUrl(
                            it,
                            HashMap<String, String>().apply {
                                put("Access-Token", fragment.accessToken)
                            })
                    } else {
                        webView.loadUrl(it)
                    }
                } catch (e: NullPointerException) {
                    Timber.d(e)
                }
            }
        }
        // Every branch above loads the page itself (or hands it to another app), so the WebView
        // must not load the original address as well.
        return true
    }

    /**
     * A replacement loaded here starts a new page whose address no longer contains the login path,
     * so this check does not fire again for it.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url?.contains("https://my.service.example/customer/auth/login") == true) {
            val token = fragment.accessToken
            // An empty token is treated as not signed in: the FAQ page replaces the login page,
            // and a dialog shows the two messages on separate lines.
            if (token.isEmpty()) {

                view?.stopLoading()
                view?.loadUrl("https://www.service.example/faq")

                val string = fragment.resources.getString(R.string.not_authorized) + "\n" +
                        fragment.resources.getString(R.string.go_to_settings)

                fragment.requireContext().showAlertDialog(
                    message = string,
                    positiveButtonTitle = R.string.btn_ok
                )
            } else {

                // With a token, the login page is skipped and the subscription page is requested
                // with the token as the Access-Token header.
                view?.stopLoading()

                view?.loadUrl(
                    "https://my.service.example/customer/subscription", HashMap<String, String>()
                        .apply {
                            put("Access-Token", token)
                        }
                )
            }
        }
        // Progress is shown on every page start, including the replaced login page, and hidden
        // again in onPageFinished.
        fragment.setProgressVisible(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.setProgressVisible(false)
    }

    private fun isServiceUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host?.lowercase() ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
                (host == "service.example" || host.endsWith(".service.example"))
    }
}
