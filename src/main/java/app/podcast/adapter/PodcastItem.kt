/*
 * Wraps the three kinds of podcast list rows. Each carries its data and the fixed view type
 * constant from PodcastAdapter that getItemViewType returns.
 */
package app.podcast.adapter

import app.podcast.adapter.PodcastAdapter.AdapterType.EPISODE
import app.podcast.adapter.PodcastAdapter.AdapterType.HEADER
import app.podcast.adapter.PodcastAdapter.AdapterType.TITLE
import app.podcast.channel.model.UiPodcastChannelDetails
import app.podcast.channel.model.UiPodcastEpisode

sealed class PodcastItem(val type: Int) {

    class DetailsItem(val details: UiPodcastChannelDetails) : PodcastItem(HEADER)

    class TitleItem(val title: String) : PodcastItem(TITLE)

    class EpisodeItem(val episode: UiPodcastEpisode) : PodcastItem(EPISODE)
}
