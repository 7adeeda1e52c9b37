/*
 * Callback that passes a url to the shared view model's openBrowser.
 */
package app.episode.detail.actions

class OpenUrlAction(private val fragment: EpisodeDetailsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.sharedViewModel.openBrowser(url)
    }
}
