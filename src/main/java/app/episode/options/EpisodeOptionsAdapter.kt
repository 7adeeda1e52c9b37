/*
 * Renders a list of BookAction options as rows, each with a title, an icon and a progress spinner.
 * ListAdapter diffs submitted lists with the item callback below and supplies items to the bind.
 * The bind picks text and icon by the action's subtype and its flags. Taps go through
 * OptionClickListener to onOptionClick with the bound action. Each holder caches its view lookups
 * by id.
 */
package app.episode.options

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.minolix.app.prod.R
import app.download.state.BookAction
import app.model.ui.DownloadState
import app.navigation.BaseViewHolder
import app.util.hide
import app.extensions.inflate
import app.util.setVisible

class EpisodeOptionsAdapter(
    val onOptionClick: (BookAction) -> Unit
) : ListAdapter<BookAction, EpisodeOptionsAdapter.EpisodeOptionHolder>(
    object : DiffUtil.ItemCallback<BookAction>() {
        override fun areItemsTheSame(oldItem: BookAction, newItem: BookAction): Boolean {
            return oldItem == newItem
        }

        /**
         * Called only for pairs already found equal above, where it compares just the subtype.
         */
        override fun areContentsTheSame(oldItem: BookAction, newItem: BookAction): Boolean {
            return oldItem::class == newItem::class
        }
    }
) {

    override fun onBindViewHolder(holder: EpisodeOptionHolder, position: Int) {
        val option = getItem(position)
        // The spinner is hidden on each bind because holders are reused; only the Download branch
        // can show it again.
        holder.getView<ProgressBar>(R.id.progressBar)!!.hide()
        when(option) {
            is BookAction.Download -> {
                holder.getView<TextView>(R.id.tvTitle)!!.setText(
                    when(option.state) {
                        DownloadState.NOT_DOWNLOADED -> R.string.download
                        DownloadState.DOWNLOADING -> R.string.cancel
                        DownloadState.DOWNLOADED -> R.string.downloaded
                    }
                )

                // isEnable overrides the state for the icon only. For example, DOWNLOADING while
                // disabled shows the cancel title with the disabled icon and no spinner.
                val drawableId = if (!option.isEnable) {
                    R.drawable.ic_download_round_disabled
                } else when(option.state) {
                    DownloadState.NOT_DOWNLOADED -> R.drawable.ic_download_round_black
                    DownloadState.DOWNLOADING -> R.drawable.ic_download_round_bg
                    DownloadState.DOWNLOADED -> R.drawable.ic_done_round
                }
                holder.getView<AppCompatImageView>(R.id.imvIcon)!!.setImageResource(drawableId)
                holder.getView<ProgressBar>(R.id.progressBar)!!.setVisible(
                    option.state == DownloadState.DOWNLOADING && option.isEnable
                )
            }
            is BookAction.NoOp -> {
                holder.getView<TextView>(R.id.tvTitle)!!.setText(R.string.share_episode)
                holder.getView<AppCompatImageView>(R.id.imvIcon)!!.setImageResource(R.drawable.ic_share_menu)
            }
            is BookAction.AddToLibrary -> {
                // The added title needs both flags, so an added but disabled option still reads as
                // add to library.
                holder.getView<TextView>(R.id.tvTitle)!!.setText(
                    if (option.isEnable && option.isAdded)
                        R.string.added_to_library
                    else
                        R.string.add_to_library
                )

                // The disabled check comes first, so it wins over isAdded.
                val drawableId = when {
                    !option.isEnable -> R.drawable.ic_add_to_library_disabled
                    option.isAdded -> R.drawable.ic_done_round
                    else -> R.drawable.ic_add_to_library
                }
                holder.getView<AppCompatImageView>(R.id.imvIcon)!!.setImageResource(drawableId)
            }
            is BookAction.Delete -> {
                holder.getView<TextView>(R.id.tvTitle)!!.setText(R.string.library_remove_episode)
                holder.getView<AppCompatImageView>(R.id.imvIcon)!!.setImageResource(R.drawable.ic_remove_round_black)
            }

            is BookAction.UnmarkAsPlayed -> {
                holder.getView<TextView>(R.id.tvTitle)!!.setText(R.string.unmark_as_played)

                // isUnmarked swaps the icon for a done mark while the title stays the same.
                val drawableId = when {
                    option.isUnmarked -> R.drawable.ic_done_round
                    else -> R.drawable.ic_unmark_round_black
                }
                holder.getView<AppCompatImageView>(R.id.imvIcon)!!.setImageResource(drawableId)
            }
            is BookAction.Unknown -> Unit
        }

        // This is set for every subtype, Unknown included, so any row forwards its action when
        // tapped.
        holder.itemView.setOnClickListener(OptionClickListener(this, option))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeOptionHolder {
        return parent.inflate(R.layout.list_item_episode_more_option).let {
            EpisodeOptionHolder(it)
        }
    }

    class EpisodeOptionHolder(view: View) : BaseViewHolder<BookAction>(view) {
        private val viewCache = hashMapOf<Int, View?>()

        /**
         * This is the same per-holder lookup cache as in the download adapter: found views are
         * reused, and null results are retried.
         */
        fun <T : View> getView(@IdRes id: Int): T? {
            var v = viewCache[id] as T?
            if (v == null) {
                v = containerView?.findViewById<T>(id)
                viewCache[id] = v

            }
            return v
        }
    }
}
