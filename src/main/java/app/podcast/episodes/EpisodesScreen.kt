package app.podcast.episodes

import android.os.Bundle

class EpisodesScreen(private val podcastId: String) : h1.a.a.g.a.b() {

    /**
     * podcastId is passed under the "podcastID" key, which EpisodesFragment reads when creating
     * its view model.
     */
    override fun b() = EpisodesFragment().apply {
        val bundle = Bundle()
        bundle.putString("podcastID", podcastId)
        arguments = bundle
    }

}
