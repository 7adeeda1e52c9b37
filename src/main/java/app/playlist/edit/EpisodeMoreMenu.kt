/*
 * Builds a popup for one episode in the playlist editor, with two items in the order select more
 * then delete, and wires it to EpisodeMenuListener.
 */
package app.playlist.edit

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import app.data.model.podcast.PodcastEpisodeDomainModel
import com.minolix.app.prod.R

class EpisodeMoreMenu(private val holder: CreateEditPlaylistFragment) :
    (PodcastEpisodeDomainModel, View) -> Unit {

  /**
   * The parameter named id holds the whole episode model, which the listener needs for removal.
   */
  override fun invoke(id: PodcastEpisodeDomainModel, anchor: View) {
    PopupMenu(holder.requireContext(), anchor, Gravity.END).apply {
      menu.add(R.string.select_more)
      menu.add(R.string.delete_episode_title)
      setOnMenuItemClickListener(EpisodeMenuListener(fragment = holder, episode = id))
      show()
    }
  }
}
