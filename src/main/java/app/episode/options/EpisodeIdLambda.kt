package app.episode.options

/**
 * Starts a download for the given id through the shared view model.
 */
internal class EpisodeIdLambda(private val holder: EpisodeMoreFragment) : (String) -> Unit {
    override fun invoke(bookId: String) {
        holder.sharedViewModel.download(bookId)
    }
}
