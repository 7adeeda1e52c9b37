/*
 * Creates a SelectEpisodesFragment and packs its arguments: the playlist name, an optional
 * playlist id, the selection type and an optional list of episodes.
 */
package h.a.a.a.a.f.n.selectepisodes

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.data.model.PlaylistSelectType
import app.data.model.podcast.PodcastEpisodeDomainModel

class SelectEpisodesScreen(
    private val playlistName: String,
    private val playlistId: String?,
    private val selectType: PlaylistSelectType,
    private val episodes: ArrayList<PodcastEpisodeDomainModel>?
) : ru.terrakok.cicerone.android.support.SupportAppScreen() {

    override fun getFragment(): Fragment {
        return SelectEpisodesFragment().apply {
            arguments = Bundle().apply {
                putString("playlist_name", playlistName)
                putString("playlist_id", playlistId)
                // The selection type goes in as Serializable, while the episodes go in as a
                // Parcelable array list.
                putSerializable("select_type", this@SelectEpisodesScreen.selectType)
                // A null playlist id or episode list is stored as a null entry under its key.
                putParcelableArrayList("list_of_episode", episodes)
            }
        }
    }
}
