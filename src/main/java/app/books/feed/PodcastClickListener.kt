/*
 * Click handler that casts its stored PlayerAction to PlayPodcast and passes that podcast's id to
 * the adapter's onPodcastClicked callback.
 */
package app.books.feed

import android.view.View
import app.model.ui.PlayerAction
import app.model.ui.PlayerAction.PlayPodcast
import app.model.ui.PodcastUiData

class PodcastClickListener(
    private val adapter: BooksFeedAdapter,
    podcast: PodcastUiData,
    private val item: PlayerAction
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onPodcastClicked((item as PlayPodcast).podcast.podcastId)
    }
}
