/*
 * Endless-scroll listener that takes its loading and last-page state from the fragment's view
 * model.
 */
package app.podcast.notes

import androidx.recyclerview.widget.LinearLayoutManager
import app.common.paging.EndlessScrollListener

class NotesScrollListener(
    private val fragment: NotesFragment,
    layoutManager: LinearLayoutManager,
    canScroll: Boolean,
) : EndlessScrollListener(layoutManager, canScroll) {
    override fun isLoading() = fragment.viewModel.isLoading

    override fun isLastPage() = fragment.viewModel.isLastPage

    override fun loadMore() {
        // Passing false requests the next page rather than a reset, unlike the reload after a
        // deletion.
        fragment.viewModel.loadNotesPage(false)
    }
}
