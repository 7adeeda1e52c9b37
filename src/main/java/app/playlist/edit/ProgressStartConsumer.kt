/*
 * A doOnSubscribe hook used by SavePlaylistAction that posts true to loadingData.
 */
package app.playlist.edit

import io.reactivex.functions.Consumer

internal class ProgressStartConsumer<T>(
    private val viewModel: CommentsViewModel,
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.loadingData.postValue(true)
    }
}
