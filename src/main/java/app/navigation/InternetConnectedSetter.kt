/*
 * Writes each connectivity flag it is called with into viewModel.isInternetConnectedData.
 */
package app.navigation

class InternetConnectedSetter(val viewModel: NavigationViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isConnected: Boolean) {
        viewModel.isInternetConnectedData.value = isConnected
    }
}
