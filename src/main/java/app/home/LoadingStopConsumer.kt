/*
 * RxJava consumer that sets the loading flag to false and ignores the item it receives.
 */
package app.home

import io.reactivex.functions.Consumer

class LoadingStopConsumer<T>(private val viewModel: EpisodesViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.loading.value = false
    }
}
