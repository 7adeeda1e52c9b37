/*
 * Click handler that passes the stored episode's id to the adapter's onPodcastEpisodeClicked
 * callback.
 */
package app.books.feed

import android.view.View
import app.model.ui.PodcastEpisodeUiData

class PodcastEpisodeClickListener(
    private val adapter: BooksFeedAdapter,
    private val item: PodcastEpisodeUiData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onPodcastEpisodeClicked(item.id)
    }
}
