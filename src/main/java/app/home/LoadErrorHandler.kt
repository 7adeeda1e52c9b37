/*
 * Error callback that logs the failure at debug level and then clears the view model's loading
 * flag.
 */
package app.home

import timber.log.Timber

class LoadErrorHandler(private val viewModel: EpisodesViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
        viewModel.loading.value = false
    }
}
