package app.common.paging

import z0.a.d

/**
 * enable goes straight to the base constructor; onBack runs from a().
 */
class BackPressCallback(private val onBack: () -> Unit, enable: Boolean) :
    d(enable) {
    override fun a() {
        onBack()
    }
}
