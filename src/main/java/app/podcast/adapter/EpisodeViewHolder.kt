/*
 * Fills one episode row from a PodcastItem.EpisodeItem with its title, upload date, duration and
 * listened badge, and wires the play, more and row clicks to callbacks that receive the episode
 * id.
 */
package app.podcast.adapter

import android.view.View
import androidx.core.view.isVisible
import kotlinx.android.synthetic.main.list_item_podcast_episode.view.*
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EpisodeViewHolder(
    containerView: View,
    val onEpisodeClick: (String) -> Unit,
    val onPlayClick: (String) -> Unit,
    val onMoreClick: (String) -> Unit
) : PodcastAdapter.PodcastViewHolder(containerView) {

    override fun bind(item: PodcastItem) {
        // Any other item type throws ClassCastException; the adapter creates this holder only for
        // EPISODE items.
        item as PodcastItem.EpisodeItem

        val episode = item.episode

        with(containerView) {
            tvTitle.text = episode.title

            tvDate.text = try {
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
                    Date(episode.uploadDate)
                )
            } catch (e: Exception) {
                Timber.d(e)

                ""
            }

            // Duration is split into whole hours and leftover minutes, and the remaining seconds
            // are dropped: 5400 gives "01 hr 30 mins", and 59 gives "00 hr 00 mins".
            tvDuration.text = try {
                String.format("%02d hr %02d mins", episode.duration / 3600, episode.duration % 3600 / 60)
            } catch (e: Exception) {
                Timber.d(e)

                ""
            }

            // The badge needs both flags to be true. The adapter's partial rebind repeats this
            // same test.
            cv_listened.isVisible = episode.isAuthorized && episode.isPlayed

            btnPlay.setOnClickListener { onPlayClick(episode.id) }
            btnMore.setOnClickListener { onMoreClick(episode.id) }

            itemView.setOnClickListener {
                onEpisodeClick(episode.id)
            }
        }
    }
}
