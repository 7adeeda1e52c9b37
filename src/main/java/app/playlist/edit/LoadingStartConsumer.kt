/*
 * A doOnSubscribe hook that posts true to the edit view model's loadingData.
 */
package app.playlist.edit

import io.reactivex.functions.Consumer

internal class LoadingStartConsumer<T>(
    private val viewModel: CommentsViewModel,
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.loadingData.postValue(true)
    }
}
