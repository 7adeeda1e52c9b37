/*
 * Navigates to the podcast details screen for the given podcast id.
 */
package app.podcast.search

import app.podcast.detail.PodcastDetailsFragmentFactory

class PodcastDetailsRef(private val viewModel: NoteEditor) : (String) -> Unit {

    override fun invoke(id: String) {
        viewModel.openScreen(PodcastDetailsFragmentFactory(id))
    }
}
