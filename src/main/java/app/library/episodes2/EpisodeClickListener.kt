/*
 * A row click handler that passes the bound episode's id to the owning adapter's onItemClick
 * callback.
 */
package app.library.episodes2

import android.view.View
import app.data.model.podcast.PodcastEpisodeDomainModel

class EpisodeClickListener(
    val holder: EpisodeAdapter.EpisodeViewHolder,
    val episode: PodcastEpisodeDomainModel
) : View.OnClickListener{
    override fun onClick(view: View?) {
        holder.adapter.onItemClick(episode.id)
    }
}
