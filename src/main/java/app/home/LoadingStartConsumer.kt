/*
 * RxJava consumer that sets the view model's loading flag to true, whatever item it receives.
 */
package app.home

import io.reactivex.functions.Consumer

class LoadingStartConsumer<T>(private val viewModel: EpisodesViewModel) : Consumer<T>  {
    override fun accept(t: T) {
        viewModel.loading.value = true
    }
}
