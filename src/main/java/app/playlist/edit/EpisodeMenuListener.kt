/*
 * Handles an episode's popup menu on the playlist edit screen, choosing the action by the item's
 * title.
 */
package app.playlist.edit

import android.view.MenuItem
import android.widget.PopupMenu
import app.data.model.PlaylistSelectType
import app.data.model.podcast.PodcastEpisodeDomainModel
import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesScreen
import app.util.showDialog
import com.minolix.app.prod.R

class EpisodeMenuListener(private val fragment: CreateEditPlaylistFragment,
                          private val episode: PodcastEpisodeDomainModel) :
    PopupMenu.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    // Titles match because EpisodeMoreMenu adds these items from the same string resources.
    when (item.title) {
      fragment.getString(R.string.delete_episode_title) -> {
        // Removal waits for the dialog's confirm button, which runs RemoveEpisodeAction for this
        // episode.
        fragment.requireContext().showDialog(
            titleRes = R.string.delete_episode_title,
            messageRes = R.string.delete_episode_message,
            positiveText = R.string.confirm_btn,
            onPositiveClick = RemoveEpisodeAction(fragment = fragment, episode = episode))
      }
      // Opens the episode selection screen in DELETE mode with the current playlist name and the
      // view model's episodes, so several episodes can be chosen at once.
      fragment.getString(R.string.select_more) -> {
        with(fragment.viewModel) {
          openScreen(SelectEpisodesScreen(playlistName,
              null,
              PlaylistSelectType.DELETE,
              episodes))
        }
      }
      else -> {
        // Any other title is reported as not handled.
        return false
      }
    }
    // Both handled branches fall through to here and report the click as consumed.
    return true
  }
}
