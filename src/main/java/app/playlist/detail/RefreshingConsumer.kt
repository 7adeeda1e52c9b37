/*
 * A doOnSubscribe hook that posts true to refreshingData, which DeleteEpisodeAction checks to
 * ignore repeated deletes.
 */
package app.playlist.detail

import io.reactivex.functions.Consumer

internal class RefreshingConsumer<T>(
    private val viewModel: PlaylistDetailViewModel,
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.refreshingData.postValue(true)
    }
}
