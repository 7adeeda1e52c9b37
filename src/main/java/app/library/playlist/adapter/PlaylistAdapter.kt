/*
 * Shows playlists in a RecyclerView through ListAdapter, which diffs each submitted list with the
 * callback below and calls onBindViewHolder only for rows that changed. Each bound row fills its
 * title, category, episode count, duration and cover, and forwards taps on the row or its more
 * button to the two constructor lambdas with the playlist id. The private stringDuration extension
 * turns a count of seconds into the hours-and-minutes text.
 */
package app.library.playlist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.navigation.BaseViewHolder
import app.extensions.inflate
import com.bumptech.glide.Glide
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_library_playlist.*

class PlaylistAdapter(private val onPlaylistClicked: (String) -> Unit,
                      private val onMoreClick: (String, View) -> Unit) :

    ListAdapter<PlaylistRemoteModel, PlaylistAdapter.PlaylistViewHolder>(
        object : DiffUtil.ItemCallback<PlaylistRemoteModel>() {
          // Rows are matched by id, so a renamed playlist is treated as the same row and updated
          // in place.
          override fun areItemsTheSame(oldItem: PlaylistRemoteModel,
                                       newItem: PlaylistRemoteModel): Boolean {
            return oldItem.id == newItem.id
          }

          override fun areContentsTheSame(oldItem: PlaylistRemoteModel,
                                          newItem: PlaylistRemoteModel): Boolean {
            // Uses equals, so any change in the model's fields triggers a rebind of that row.
            return (oldItem == newItem)
          }
        }) {

  override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
    val playlist = getItem(position)
    with(holder.itemView) {
      // A null episodes list counts as 0 episodes.
      val totalEpisode = getItem(position).episodes?.size ?: 0

      holder.tvPlaylistTitle.text = playlist.name
      holder.tvPlaylistCategory.text = playlist.category
      holder.tvCountEpisodes.text = String.format(resources.getString(R.string.episode_playlist),
          totalEpisode.toString())
      // Example: 3725 seconds gives "01 hr 02 mins"; the remaining seconds are dropped.
      holder.tvDuration.text = playlist.totalDuration.toInt().stringDuration()
      Glide.with(holder.ivPlaylistCover).load(playlist.imgUrl)
          .placeholder(R.drawable.ic_playlist_cover_bg).into(holder.ivPlaylistCover)

      // Listeners are set again on every bind, so a recycled row always reports the id of the
      // playlist it now shows.
      setOnClickListener { onPlaylistClicked(playlist.id) }
      holder.btnMore.setOnClickListener { onMoreClick(playlist.id, it) }
    }
  }

  // viewType is ignored because every row uses the same layout.
  override fun onCreateViewHolder(parent: ViewGroup,
                                  viewType: Int): PlaylistAdapter.PlaylistViewHolder {
    return PlaylistAdapter.PlaylistViewHolder(
        view = parent.inflate(R.layout.list_item_library_playlist))
  }

  class PlaylistViewHolder(view: View) : BaseViewHolder<PlaylistRemoteModel>(view)

  // Any exception while formatting is logged and yields an empty string.
  private inline fun Int.stringDuration(): String {
    return try {
      val seconds: Int = this
      var remainder = seconds
      // Whole hours by integer division; subtracting them leaves the seconds below one hour, from
      // which whole minutes are taken.
      val hr = ((remainder) / 3600)
      remainder -= (hr * 3600)
      val mins = (remainder / 60)
      val duration = String.format("%02d hr %02d mins", hr, mins)
      duration
    } catch (ex: Exception) {
      timber.log.Timber.d(ex)
      ""
    }
  }
}
