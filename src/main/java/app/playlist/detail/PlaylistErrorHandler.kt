package app.playlist.detail

class PlaylistErrorHandler(
    private val viewModel: PlaylistDetailViewModel
): (Throwable) -> Unit {
    /**
     * Called on failure; loading gets false before the error is passed to Timber.e.
     */
    override fun invoke(e: Throwable) {
        viewModel.loading.l(false)
        timber.log.Timber.e(e)
    }
}
