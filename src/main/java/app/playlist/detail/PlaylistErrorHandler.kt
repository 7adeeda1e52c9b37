package app.playlist.detail

class PlaylistErrorHandler(
    private val viewModel: PlaylistDetailViewModel
): (Throwable) -> Unit {
    /**
     * Called on failure; loading gets false before the error is passed to i1.a.a.d.b.
     */
    override fun invoke(e: Throwable) {
        viewModel.loading.l(false)
        i1.a.a.d.b(e)
    }
}
