/*
 * Checks PodcastDiffCallback on the podcast screen's rows. A header whose subscription changed and
 * an episode marked played each stay the same item with different contents. Each of these changes
 * gets its own change payload, while an episode with another id counts as a different item.
 */
package app.podcast.adapter

import app.model.ui.DownloadState
import app.podcast.channel.model.UiPodcastChannelDetails
import app.podcast.channel.model.UiPodcastEpisode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The podcast screen's rows: a changed row stays the same item, so it gets its partial update. */
class PodcastDiffCallbackTest {

    /**
     * A header for p1 that is not subscribed; the test copies it with only isSubscribed changed.
     */
    private val details = UiPodcastChannelDetails("p1", "", "Stories", emptyList(), 3, false, true, 3, "English", emptyList(), "", false)
    /**
     * An unplayed episode e1; the copies change only isPlayed or the id.
     */
    private val episode = UiPodcastEpisode("e1", 6, 0L, "The Lantern", false, true, DownloadState.NOT_DOWNLOADED, false)

    @Test
    fun aSubscribedHeaderIsTheSameItemWithNewContentsAndTheSubscriptionPayload() {
        val old = PodcastItem.DetailsItem(details)
        val new = PodcastItem.DetailsItem(details.copy(isSubscribed = true))
        assertTrue(PodcastDiffCallback.areItemsTheSame(old, new))
        assertFalse(PodcastDiffCallback.areContentsTheSame(old, new))
        // A header change yields ChannelState.Empty as its payload, so the row can be rebound
        // partly instead of replaced.
        assertEquals(ChannelState.Empty, PodcastDiffCallback.getChangePayload(old, new))
    }

    @Test
    fun aPlayedEpisodeIsTheSameItemByIdWithThePlayedPayload() {
        val old = PodcastItem.EpisodeItem(episode)
        val new = PodcastItem.EpisodeItem(episode.copy(isPlayed = true))
        assertTrue(PodcastDiffCallback.areItemsTheSame(old, new))
        assertFalse(PodcastDiffCallback.areContentsTheSame(old, new))
        // A played-state change on an episode yields ChannelState.Loading, a different payload
        // from the header's.
        assertEquals(ChannelState.Loading, PodcastDiffCallback.getChangePayload(old, new))
        assertFalse(PodcastDiffCallback.areItemsTheSame(old, PodcastItem.EpisodeItem(episode.copy(id = "e2"))))
    }
}
