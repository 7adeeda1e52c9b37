package app.episode.options

/**
 * Cancels the download of the given id through the shared view model.
 */
internal class EpisodeIdLambda(private val holder: EpisodeMoreFragment) : (String) -> Unit {
    override fun invoke(bookId: String) {
        holder.sharedViewModel.cancelFileDownload(bookId)
    }
}
