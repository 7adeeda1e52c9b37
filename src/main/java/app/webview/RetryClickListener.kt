/*
 * Turns any click into a call on the view model's reload event.
 */
package app.webview

import android.view.View

class RetryClickListener(private val fragment: WebFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.reloadEvent.call()
    }
}
