package app.navigation

/**
 * Usable as a (Boolean) -> Unit callback; each value is written to isInternetConnectedData
 * unchanged.
 */
class ProgressVisibilitySetter(val viewModel: NavigationViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.isInternetConnectedData.value = p1
    }
}
