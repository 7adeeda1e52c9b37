package app.playlist.detail

class PlaylistErrorHandler(
    private val viewModel: PlaylistDetailViewModel
): (Throwable) -> Unit {
    /**
     * Called on failure; progressData gets false before the error is passed to Timber.e.
     */
    override fun invoke(e: Throwable) {
        viewModel.progressData.postValue(false)
        timber.log.Timber.e(e)
    }
}
