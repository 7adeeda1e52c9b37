/*
 * Cicerone screen that builds an EpisodeDetailsFragment carrying the episode id and the subscribe
 * flag as arguments.
 */
package app.episode.detail.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class EpisodeFragmentProvider(private val episodeId: String, private val subscribeToPodcast: Boolean?) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return EpisodeDetailsFragment().also {
            it.arguments = Bundle().apply {
                putString("episode_id", episodeId)
                // A null flag is stored as false, so the fragment always finds a boolean under
                // this key.
                putBoolean("is_subscribe_to_podcast", subscribeToPodcast ?: false)
            }
        }
    }
}
