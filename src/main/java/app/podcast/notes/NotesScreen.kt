/*
 * Navigation screen that creates a NotesFragment and passes the podcast id, duration and episode
 * id as arguments under fixed keys, which the fragment must read back.
 */
package app.podcast.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class NotesScreen(val podcastId: String, val duration: Long, val episodeId: String) :
    SupportAppScreen() {
    override fun getFragment(): Fragment = NotesFragment().apply {
        arguments = Bundle().apply {
            putString("podcast_id", podcastId)
            putLong("duration", duration)
            putString("episode_id", episodeId)
        }
    }
}
