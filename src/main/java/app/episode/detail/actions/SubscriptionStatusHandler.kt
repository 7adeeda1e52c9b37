/*
 * Callback that converts a subscribed flag into a DownloadState through fromBoolean and stores it
 * as the view model's subscription status.
 */
package app.episode.detail.actions

import app.model.ui.DownloadState

class SubscriptionStatusHandler(private val viewModel: DownloadViewModel) :
    (Boolean) -> Unit {
    override fun invoke(subscribed: Boolean) {
        viewModel.subscriptionStatus.value = DownloadState.fromBoolean(subscribed)
    }
}
