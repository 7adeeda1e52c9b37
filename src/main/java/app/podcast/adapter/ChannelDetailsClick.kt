/*
 * Click listener that passes the channel's podcastId to the header view holder's share handler,
 * ignoring the clicked view.
 */
package app.podcast.adapter

import android.view.View
import app.podcast.channel.model.UiPodcastChannelDetails

internal class ChannelDetailsClick(private val fragment:HeaderViewHolder,private val details:UiPodcastChannelDetails):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.onShareClick(details.podcastId)
    }
}
