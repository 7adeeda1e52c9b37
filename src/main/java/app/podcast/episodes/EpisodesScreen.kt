/*
 * Navigation screen that builds an EpisodesFragment carrying the podcast id under the podcastID
 * argument key.
 */
package app.podcast.episodes

import android.os.Bundle

class EpisodesScreen(private val podcastId: String) : ru.terrakok.cicerone.android.support.SupportAppScreen() {

    override fun getFragment() = EpisodesFragment().apply {
        val bundle = Bundle()
        bundle.putString("podcastID", podcastId)
        arguments = bundle
    }

}
