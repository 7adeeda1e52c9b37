/*
 * Shows a page's JavaScript confirm() prompt as a native dialog whose OK and Cancel buttons
 * confirm or cancel the pending result.
 */
package app.webview

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class JsConfirmClient(private val fragment: WebFragment) : WebChromeClient() {
    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        fragment.requireContext().showAlertDialog(
            message = message,
            positiveButtonTitle = android.R.string.ok,
            negativeButtonTitle = android.R.string.cancel,
            onPositive = { result.confirm() },
            onNegative = { result.cancel() }
        )
        // Returning true tells the WebView that this client handles the prompt, so the page waits
        // until a dialog button settles the JsResult.
        return true
    }
}
