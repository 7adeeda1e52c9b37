/*
 * Handles taps on an episode's popup menu in the playlist detail screen. Items are matched by
 * comparing their titles with localized strings, so these must be the same resources
 * ShowEpisodeMenu uses to build the menu. Delete shows a confirmation dialog that runs
 * DeleteEpisodeAction. "Select more" opens a selection screen in DELETE mode over the loaded
 * episodes.
 */
package app.playlist.detail

import android.view.MenuItem
import android.widget.PopupMenu
import app.data.model.PlaylistSelectType
import app.data.model.podcast.PodcastEpisodeDomainModel
import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesScreen
import app.util.showDialog
import com.minolix.app.prod.R

internal class EpisodeMenuListener(
    private val fragment: PlaylistDetailFragment,
    private val episode: PodcastEpisodeDomainModel,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when {
            item.title == fragment.getString(R.string.delete_episode_title) -> {
                fragment.requireContext().showDialog(
                    titleRes = R.string.delete_episode_title,
                    messageRes = R.string.delete_episode_message,
                    positiveText = R.string.confirm_btn,
                    onPositiveClick = DeleteEpisodeAction(fragment, episode),
                )
            }

            item.title == fragment.getString(R.string.select_more) -> {
                val viewModel = fragment.viewModel
                // The list is copied into a new ArrayList, so an unloaded episodesData gives an
                // empty list rather than null; a missing playlist name becomes an empty string.
                val episodesList = ArrayList<PodcastEpisodeDomainModel>()
                viewModel.episodesData.value?.let { episodesList.addAll(it) }
                val playlistName = viewModel.playlistData.value?.name ?: ""
                val id = viewModel.playlistId
                val selectType = PlaylistSelectType.DELETE
                viewModel.openScreen(
                    SelectEpisodesScreen(
                        playlistName,
                        id,
                        selectType,
                        episodesList,
                    ),
                )
            }

            else -> {
                // Returning false tells PopupMenu the click was not handled here.
                return false
            }
        }
        return true
    }
}
