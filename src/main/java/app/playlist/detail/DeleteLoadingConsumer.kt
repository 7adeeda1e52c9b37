/*
 * An Rx doOnSubscribe hook that posts true to the detail view model's progressData and ignores the
 * emitted value.
 */
package app.playlist.detail

import io.reactivex.functions.Consumer

internal class DeleteLoadingConsumer<T>(
    private val viewModel: PlaylistDetailViewModel,
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.progressData.postValue(true)
    }
}
