package app.episode.options

/**
 * Starts a download for the given id through the shared view model.
 */
internal class EpisodeIdLambda(private val holder: ActionsHolder) : (String) -> Unit {
    override fun invoke(bookId: String) {
        holder.fragment.sharedViewModel.download(bookId)
    }
}
