/*
 * Tells ListAdapter how to match and compare podcast rows across list submissions. For header and
 * episode rows it also names which single flag changed, so the adapter can update only part of a
 * row. The ChannelState objects serve here only as markers.
 */
package app.podcast.adapter

import androidx.recyclerview.widget.DiffUtil

object PodcastDiffCallback : DiffUtil.ItemCallback<PodcastItem>() {

    /**
     * Items of different subclasses never have the same contents. Within a subclass, contents
     * are full equality of the wrapped value.
     */
    override fun areContentsTheSame(oldItem: PodcastItem, newItem: PodcastItem): Boolean {
        return if (
            (oldItem is PodcastItem.DetailsItem) && (newItem is PodcastItem.DetailsItem)
        ) {
            oldItem.details == newItem.details
        } else if (
            (oldItem is PodcastItem.TitleItem) && (newItem is PodcastItem.TitleItem)
        ) {
            oldItem.title == newItem.title
        } else if (
            (oldItem is PodcastItem.EpisodeItem) && (newItem is PodcastItem.EpisodeItem)
        ) {
            oldItem.episode == newItem.episode
        } else {
            false
        }
    }

    /**
     * The header and the title are always the same item. Episodes are the same item by id.
     */
    override fun areItemsTheSame(oldItem: PodcastItem, newItem: PodcastItem): Boolean {
        return if (
            (oldItem is PodcastItem.DetailsItem) && (newItem is PodcastItem.DetailsItem)
        ) {
            true
        } else if (
            (oldItem is PodcastItem.TitleItem) && (newItem is PodcastItem.TitleItem)
        ) {
            true
        } else if (
            (oldItem is PodcastItem.EpisodeItem) && (newItem is PodcastItem.EpisodeItem)
        ) {
            oldItem.episode.id == newItem.episode.id
        } else {
            false
        }
    }

    /**
     * The subscription check comes first: if isSubscribed and isLiked both changed, only
     * ChannelState.Empty is returned. A null result, returned when neither flag differs or for
     * title rows, makes the adapter do a full bind.
     */
    override fun getChangePayload(oldItem: PodcastItem, newItem: PodcastItem): Any? {
        return if (
            (oldItem is PodcastItem.DetailsItem) && (newItem is PodcastItem.DetailsItem)
        ) {
            if (oldItem.details.isSubscribed != newItem.details.isSubscribed) {
                ChannelState.Empty
            } else if (oldItem.details.isLiked != newItem.details.isLiked) {
                ChannelState.Error
            } else null
        } else if (
            (oldItem is PodcastItem.EpisodeItem) && (newItem is PodcastItem.EpisodeItem)
        ) {
            // For episodes, if other fields change along with isPlayed, the result is still only
            // this marker, so only the badge is redrawn.
            if (oldItem.episode.isPlayed != newItem.episode.isPlayed) {
                ChannelState.Loading
            } else null
        } else null
    }
}
