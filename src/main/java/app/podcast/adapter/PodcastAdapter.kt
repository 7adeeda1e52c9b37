/*
 * Lists a podcast screen as one header, section titles and episodes. It picks a holder for each
 * item type and passes it the click callbacks and auth token given to the adapter. ListAdapter
 * diffs each submitted list with PodcastDiffCallback. The payload markers that callback returns
 * steer the three-argument onBindViewHolder to refresh only the subscription, like or listened
 * views instead of rebinding the whole row.
 */
package app.podcast.adapter

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.navigation.BaseViewHolder
import app.podcast.channel.model.UiPodcastEpisode
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_podcast_section_title.view.*

class PodcastAdapter(
    private val token: String,
    private val onEpisodeClick: (String) -> Unit,
    private val onSubscribeClick: (String) -> Unit,
    private val onUnsubscribeClick: (String) -> Unit,
    private val onPlayEpisodeClick: (String) -> Unit,
    private val onPodcastAuthorClick: (String) -> Unit,
    private val onLikeClick: (String) -> Unit,
    private val onUnlikeClick: (String) -> Unit,
    private val onSharePodcastClick: (String) -> Unit,
    private val onEpisodeMoreClick: (String) -> Unit,
) : ListAdapter<PodcastItem, RecyclerView.ViewHolder>(PodcastDiffCallback) {

    // These values match the type each PodcastItem subclass passes up, and getItemViewType returns
    // them unchanged.
    companion object AdapterType {
        const val HEADER = 0
        const val TITLE = 1
        const val EPISODE = 2
    }

    // A common base lets the binding code call bind on any of the three holders without knowing
    // which one it is.
    abstract class PodcastViewHolder(
        view: View
    ) : BaseViewHolder<PodcastItem>(view)

    inner class SectionTitleViewHolder(
        view: View
    ) : PodcastViewHolder(view) {

        override fun bind(item: PodcastItem) {
            item as PodcastItem.TitleItem

            containerView.tvTitle.text = item.title
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // An unknown view type throws IllegalStateException through error.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                HeaderViewHolder(
                    containerView = parent.inflate(R.layout.list_item_podcast_header),
                    authToken = token,
                    onSubscribeClick = onSubscribeClick,
                    onUnsubscribeClick = onUnsubscribeClick,
                    onAuthorClick = onPodcastAuthorClick,
                    onLikeClick = onLikeClick,
                    onUnlikeClick = onUnlikeClick,
                    onShareClick = onSharePodcastClick,
                )
            }
            TITLE -> {
                SectionTitleViewHolder(
                    view = parent.inflate(R.layout.list_item_podcast_section_title)
                )
            }
            EPISODE -> {
                EpisodeViewHolder(
                    containerView = parent.inflate(R.layout.list_item_podcast_episode),
                    onEpisodeClick = onEpisodeClick,
                    onPlayClick = onPlayEpisodeClick,
                    onMoreClick = onEpisodeMoreClick,
                )
            }
            else -> {
                error("Unknown ViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PodcastViewHolder
        holder.bind(getItem(position))
    }

    // Only the last payload is checked, so when several changes are merged into one list, the
    // earlier markers are ignored. An empty payload list gives a null last element, which falls
    // through to the full bind.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as PodcastViewHolder

        val holderIsHeader: Boolean = (holder is HeaderViewHolder)
        val holderIsEpisode: Boolean = (holder is EpisodeViewHolder)

        // ChannelState.Empty comes from getChangePayload when isSubscribed changed, and it
        // refreshes only the subscription views.
        if (holderIsHeader && payloads.lastOrNull() is ChannelState.Empty) {
            holder as HeaderViewHolder

            val currentItem = getItem(position) as PodcastItem.DetailsItem
            val details = currentItem.details

            holder.updateSubscription(
                podcastId = details.podcastId,
                authorized = !details.isAuthorized,
                subscribed = details.isSubscribed
            )
        } else if (holderIsHeader && payloads.lastOrNull() is ChannelState.Error) {
            holder as HeaderViewHolder

            val currentItem = getItem(position) as PodcastItem.DetailsItem
            val details = currentItem.details

            // ChannelState.Error marks a change in isLiked, so the like icon, count and listener
            // are set again.
            holder.updateLikes(
                podcastId = details.podcastId,
                authorized = details.isAuthorized,
                liked = details.isLiked,
                countLikes = details.likes
            )
        } else if (holderIsEpisode && payloads.lastOrNull() is ChannelState.Loading) {
            // ChannelState.Loading marks a change in isPlayed. Only the listened badge is toggled,
            // using the same test as EpisodeViewHolder.bind.
            holder as EpisodeViewHolder

            val currentItem = getItem(position) as PodcastItem.EpisodeItem
            val episode: UiPodcastEpisode = currentItem.episode
            val isEpisodePlayed: Boolean = (episode.isAuthorized && episode.isPlayed)

            val ivEpisodeCheck = holder.itemView.findViewById<CardView>(R.id.cv_listened)
            ivEpisodeCheck.isVisible = isEpisodePlayed
        } else {
            // Every other case, including no payload at all, rebinds the row in full.
            onBindViewHolder(holder, position)
        }

    }
}
