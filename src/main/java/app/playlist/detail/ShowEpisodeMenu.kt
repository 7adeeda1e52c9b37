/*
 * Builds and shows the per-episode popup menu, anchored to the tapped view and aligned to its end.
 * EpisodeMenuListener matches the clicked item by its title, so these strings and the ones it
 * compares against must change together.
 */
package app.playlist.detail

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import app.data.model.podcast.PodcastEpisodeDomainModel
import com.minolix.app.prod.R

internal class ShowEpisodeMenu(
    private val fragment: PlaylistDetailFragment,
) : (PodcastEpisodeDomainModel, View) -> Unit {
    override fun invoke(episode: PodcastEpisodeDomainModel, anchor: View) {
        val popup = PopupMenu(fragment.requireContext(), anchor, Gravity.END)
        popup.menu.add(R.string.select_more)
        popup.menu.add(R.string.delete_episode_title)
        popup.setOnMenuItemClickListener(EpisodeMenuListener(fragment, episode))
        popup.show()
    }
}
