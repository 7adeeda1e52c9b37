/*
 * Rx doOnSubscribe hook that shows loading by posting true to the view model's progressData.
 */
package app.wishlist

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(val viewModel: WishlistViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.progressData.postValue(true)

    }
}
