package app.playlist.detail

import timber.log.Timber

internal class OnDeleteEpisodeError(
    private val viewModel: PlaylistDetailViewModel,
) : (Throwable) -> Unit {
    /**
     * The episode stays in the list; the refresh indicator is turned off and the error logged.
     */
    override fun invoke(it: Throwable) {
        viewModel.refreshingData.postValue(false)
        Timber.d(it)
    }
}
