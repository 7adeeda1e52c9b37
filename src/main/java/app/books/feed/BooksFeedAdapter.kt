/*
 * Shows one RecyclerView feed that mixes book, podcast and episode cards with a result-count
 * header and an empty row. Each PlayerAction's type picks the layout and holder, and the card and
 * header holders cast the item back to the subtype they expect, so each type value must arrive
 * with its matching subtype. Callers fill the list through setItems, addItems or clearItems. Card
 * clicks go through small listener classes back to the constructor callbacks.
 */
package app.books.feed

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ui.PlaybackState
import app.model.ui.PlayerAction
import app.model.ui.PlayerAction.PlayBook
import app.model.ui.PlayerAction.PlayPodcast
import app.model.ui.PlayerAction.PlayEpisode
import app.model.ui.PlayerAction.Seek
import app.navigation.BaseViewHolder
import app.util.highlightSpan
import app.extensions.inflate
import app.books.adapter.toGlideUrl
import app.util.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.minolix.app.prod.R

class BooksFeedAdapter(
    val onBookClicked: (bookId: String) -> Unit = {},
    val token: String,
    val onPodcastClicked: (podcastId: String) -> Unit = {},
    val onPodcastEpisodeClicked: (podcastEpisodeId: String) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Chooses the header's plural wording; setType sends no notify, so a new value only shows on
    // headers bound after the call.
    private var type: PlaybackState = PlaybackState.Playing
    // The adapter owns this list; lists passed in are copied into it element by element, not kept.
    private val items = mutableListOf<PlayerAction>()

    override fun getItemCount(): Int {
        return items.size
    }

    // The view type comes straight from the item, so it must be a value onCreateViewHolder
    // handles.
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    // Every holder made by onCreateViewHolder extends BaseFeedHolder, so this cast holds.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseFeedHolder).bind(items[position])
    }

    // Types 0 and 3 share the search-result layout but 3 binds nothing; any value outside 0 to 4
    // throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> NewestBookHolder(parent.inflate(R.layout.list_item_newest_book))
            2 -> NewestPodcastHolder(parent.inflate(R.layout.list_item_newest_podcast))
            4 -> PodcastEpisodeHolder(parent.inflate(R.layout.list_item_newest_podcast_episode))
            0 -> SearchHeaderHolder(parent.inflate(R.layout.list_item_search_result))
            3 -> EmptyStateHolder(parent.inflate(R.layout.list_item_search_result))
            else -> throw IllegalStateException("Unknown ViewHolder")
        }
    }

    fun setItems(list: List<PlayerAction>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    // Appends without rebinding existing rows: with 10 rows present and 5 added, rows 10 to 14 are
    // reported as inserted.
    fun addItems(list: List<PlayerAction>) {
        val oldSize = items.size
        // The Boolean from addAll is discarded; the inserted count is the size of the incoming
        // list.
        val count = items.addAll(list).let { list.count() }
        notifyItemRangeInserted(oldSize, count)
    }

    fun setType(type: PlaybackState) {
        this.type = type
    }

    abstract class BaseFeedHolder(view: View) : BaseViewHolder<PlayerAction>(view)

    private inner class EmptyStateHolder(view: View) : BaseFeedHolder(view) {
        override fun bind(item: PlayerAction) {
            //NOP
        }
    }

    // Episode card: fills the text fields, builds the cover through toGlideUrl with the token when
    // a URL exists, and routes clicks to onPodcastEpisodeClicked.
    private inner class PodcastEpisodeHolder(view: View) : BaseFeedHolder(view) {
        override fun bind(item: PlayerAction) {
            val episode = (item as PlayEpisode).episode
            itemView.findViewById<TextView>(R.id.tvTitle).text = episode.title
            itemView.findViewById<TextView>(R.id.tvPodcastTitle).text = episode.podcastTitle
            itemView.findViewById<TextView>(R.id.tvAuthor).text = episode.author

            val coverUrl = episode.coverUrl
            // A missing URL leaves cover null, and Glide then keeps the placeholder drawable in
            // the image view.
            val cover = if (coverUrl != null) {
                coverUrl.toGlideUrl(token)
            } else null
            Glide.with(itemView).load(cover)
                .placeholder(R.drawable.ic_book_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.ivPodcastCover))

            // Each bind sets a new listener, replacing the one left by whatever row this recycled
            // view showed before.
            itemView.setOnClickListener(PodcastEpisodeClickListener(this@BooksFeedAdapter, episode))
        }
    }

    // Book card; the PlayBook item itself goes to BookClickListener, which reads the book id only
    // when clicked.
    private inner class NewestBookHolder(view: View) : BaseFeedHolder(view) {
        override fun bind(item: PlayerAction) {
            val book = (item as PlayBook).book
            itemView.findViewById<TextView>(R.id.tvTitle).text = book.title
            itemView.findViewById<TextView>(R.id.tvAuthor).text = book.author
            itemView.findViewById<TextView>(R.id.tvFree).setVisible(book.isFree)
            itemView.findViewById<TextView>(R.id.tvLikes).text = book.likes.toString()
            val cover = book.coverUrl

            // Book covers get a GlideUrl built here with an Access-Token header carrying the
            // token, unlike the podcast rows, which use toGlideUrl.
            val glideUrl = if (cover != null) {
                GlideUrl(cover, LazyHeaders.Builder().apply {
                    addHeader("Access-Token", token)
                }.build())
            } else null

            Glide.with(itemView).load(glideUrl)
                .placeholder(R.drawable.ic_book_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.ivBookCover))

            itemView.setOnClickListener(BookClickListener(this@BooksFeedAdapter, item))
        }
    }

    // Podcast card; its click reports the podcast id through PodcastClickListener.
    private inner class NewestPodcastHolder(view: View) : BaseFeedHolder(view) {
        override fun bind(item: PlayerAction) {
            val podcast = (item as PlayPodcast).podcast
            itemView.findViewById<TextView>(R.id.tvTitle).text = podcast.title
            itemView.findViewById<TextView>(R.id.tvAuthor).text = podcast.author
            itemView.findViewById<TextView>(R.id.tvLikes).text = podcast.likes.toString()
            val coverUrl = podcast.coverUrl
            val cover = if (coverUrl != null) {
                coverUrl.toGlideUrl(token)
            } else null
            Glide.with(itemView).load(cover)
                .placeholder(R.drawable.ic_book_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.ivPodcastCover))

            itemView.setOnClickListener(PodcastClickListener(this@BooksFeedAdapter, podcast, item))
        }
    }

    // Header row: the Seek item's position supplies the count, and the adapter's type supplies the
    // wording.
    private inner class SearchHeaderHolder(view: View) : BaseFeedHolder(view) {
        override fun bind(item: PlayerAction) {

            val result: String

            val ctx = itemView.context

            val count = (item as Seek).position

            // Playing gives book wording, Paused podcast wording, Stopped generic items, and any
            // other state falls back to books; count is both quantity and format argument, so 3
            // under Paused fills the podcasts plural with 3.
            when (type) {
                PlaybackState.Playing -> {
                    val booksText = ctx.resources.getQuantityString(R.plurals.numberOfBooks,
                        count, count)
                    result = booksText
                }
                PlaybackState.Paused -> {
                    val podcastsText = ctx.resources.getQuantityString(R.plurals.numberOfPodcasts,
                        count, count)
                    result = podcastsText
                }
                PlaybackState.Stopped -> {
                    val itemsText = ctx.resources.getQuantityString(R.plurals.number_of_items,
                        count, count)
                    result = itemsText
                }
                else -> {
                    val defaultText = ctx.resources.getQuantityString(R.plurals.numberOfBooks,
                        count, count)
                    result = defaultText
                }
            }

            val resultTv = itemView.findViewById<TextView>(R.id.tvResult)

            // The leading space separates this phrase from the count text.
            val foundText = " ${containerView.context.getString(R.string.were_found)}"

            val ssb = SpannableStringBuilder()
            // The builder is still empty here, so the span below runs from 0 to result.length, for
            // example 0 to 7 for a seven-character result.
            ssb.append(result)
            // highlight the count text, then append the rest of the sentence
            ssb.setSpan(context.highlightSpan(), ssb.length - result.length, ssb.length, 0)
            ssb.append(foundText)

            resultTv.setText(ssb, TextView.BufferType.SPANNABLE)
        }
    }

}
