/*
 * Adapter that forwards an episode id to the view model's playEpisode.
 */
package app.playlist.detail

internal class PlayEpisodeRef(
    private val viewModel: PlaylistDetailViewModel,
) : (String) -> Unit {
    override fun invoke(t: String) {
        viewModel.playEpisode(t)
    }
}
