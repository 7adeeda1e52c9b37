package app.common.paging

import androidx.activity.OnBackPressedCallback

/**
 * enable goes straight to the base constructor; onBack runs from handleOnBackPressed().
 */
class BackPressCallback(private val onBack: () -> Unit, enable: Boolean) :
    OnBackPressedCallback(enable) {
    override fun handleOnBackPressed() {
        onBack()
    }
}
