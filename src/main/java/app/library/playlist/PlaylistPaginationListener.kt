/*
 * Connects the endless scroll listener to the playlist view model: loading and last-page checks
 * read its flags, and loadMore asks it for more playlists.
 */
package app.library.playlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.EndlessScrollListener

class PlaylistPaginationListener(view: RecyclerView,
                                 manager: LinearLayoutManager,
                                 isEnabled: Boolean,
                                 private val fragment: PlaylistFragment) :
    EndlessScrollListener(manager, isEnabled) {

  override fun isLoading(): Boolean = fragment.viewModel.isLoading

  override fun isLastPage(): Boolean = fragment.viewModel.isLastPage

  /**
   * refresh = false asks the view model to load more playlists rather than reload the list.
   */
  override fun loadMore() {
    fragment.viewModel.loadPlaylists(refresh = false)
  }
}
