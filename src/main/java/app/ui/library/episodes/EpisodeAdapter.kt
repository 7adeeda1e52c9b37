/*
 * Binds podcast episode UI models into list rows through a diffing ListAdapter. Each row loads a
 * rounded cover with Glide and formats the authors, release date and duration as text. Items match
 * by id and count as unchanged only when the whole data class is equal. Each row passes the
 * episode id to one of three callbacks: the row click, the play button and the more button, each
 * defaulting to doing nothing.
 */
package app.ui.library.episodes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.extensions.inflate
import app.ui.library.model.PodcastEpisodeUi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_library_episode.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class EpisodeAdapter(
    private val episodeClick: (String) -> Unit = {},
    private val playEpisodeClick: (String) -> Unit = {},
    private val onMoreClick: (String) -> Unit = {}
) : ListAdapter<PodcastEpisodeUi, EpisodeAdapter.EpisodeViewHolder>(
    object : DiffUtil.ItemCallback<PodcastEpisodeUi>() {

        override fun areItemsTheSame(oldItem: PodcastEpisodeUi, newItem: PodcastEpisodeUi): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PodcastEpisodeUi, newItem: PodcastEpisodeUi): Boolean =
            oldItem == newItem

        // The payload tells whether the played state changed
        override fun getChangePayload(oldItem: PodcastEpisodeUi, newItem: PodcastEpisodeUi): Any? {
            // The payload is a non-null Boolean either way. Only the two-argument onBindViewHolder
            // is overridden, so RecyclerView's default still rebinds the whole row.
            return oldItem.isPlayed != newItem.isPlayed
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val itemView = parent.inflate(R.layout.list_item_library_episode)
        return EpisodeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.apply {
            // The cover is center-cropped first and then given corners of margin_8 pixels, with
            // the placeholder shown until the image loads.
            Glide.with(this)
                .load(item.coverUrl)
                .placeholder(R.drawable.ic_book_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(resources.getDimensionPixelSize(R.dimen.margin_8))
                    )
                )
                .into(imvCover)

            cv_listened.isVisible = item.isPlayed

            tvPodcastTitle.text = item.podcastTitle
            tvEpisodeTitle.text = item.title
            // Names are joined with ", ", so ["A", "B"] gives "A, B". An empty author list leaves
            // reduce unused and ends as an empty string through orEmpty.
            tvAuthor.text = item.authors.map { it.name }.let { authors ->
                authors
                    .takeIf { it.isNotEmpty() }
                    ?.reduce { acc, name -> "$acc, $name" }
            }.orEmpty()

            // Date takes milliseconds since the epoch, and the dd.MM.yyyy pattern is applied in
            // the device's default locale.
            tvDate.text = Date(item.releasedAt).let {
                try {
                    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    simpleDateFormat.format(it)
                } catch (e: Exception) {
                    Timber.d(e)
                    ""
                }
            }

            tvDuration.text = try {
                // Duration is treated as seconds. For example, 3725 gives hrs 1 and min 2, shown
                // as "01 hr 02 mins", and the remaining 5 seconds are dropped.
                val hrs = item.duration / 3600
                val min = (item.duration - (hrs * 3600)) / 60



                "%02d hr %02d mins".format(hrs, min)
            } catch (e: Exception) {
                Timber.d(e)
                ""
            }

            // Listeners are replaced on every bind and capture the current item's id, so a
            // recycled row reports the episode it now shows.
            btnPlay.setOnClickListener { playEpisodeClick(item.id) }
            btnMore.setOnClickListener { onMoreClick(item.id) }
            setOnClickListener { episodeClick(item.id) }
        }
    }

    inner class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
