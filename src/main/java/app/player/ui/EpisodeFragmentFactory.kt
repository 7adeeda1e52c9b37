/*
 * Builds a navigation screen that opens a player fragment carrying book, sample, episode and
 * podcast arguments.
 */
package app.player.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class EpisodeFragmentFactory(private val bookId: String? = null, private val isSample: Boolean? = null,
                             private val episodeId: String? = null, private val podcastId: String? = null) : SupportAppScreen() {
    override fun getFragment(): Fragment = PlayerFragment().apply {
        arguments = (Bundle().apply {
            putString("book_id", bookId)
            // A null sample flag is stored as false, while null ids are stored as null strings.
            putBoolean("is_sample", isSample ?: false)
            putString("episode_id", episodeId)
            putString("podcast_id", podcastId)
        })
    }
}
