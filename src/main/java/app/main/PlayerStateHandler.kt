/*
 * Handles each PlayerInfo by posting it and recording in the view model which book, sample or
 * podcast is playing. For podcast episodes it may also restore a playback source saved as JSON in
 * preferences, at most once per view model, and start playback from it. The saved episode type
 * decides which starter is used. Other item types are only posted.
 */
package app.main

import com.minolix.app.presentation.flow.main.MainViewModel
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemBookSample
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import com.minolix.app.data.model.local.player.PlayerDataSourceModel

class PlayerStateHandler(private val viewModel: MainViewModel) : (PlayerInfo) -> Unit {
    override fun invoke(info: PlayerInfo) {
        viewModel.infoLiveData.postValue(info)
        // Each of the three branches sets id, isSample and podcastId together. So switching from a
        // podcast episode to a book, for example, resets podcastId to an empty string.
        when (val item = info.playedItem) {
            is ItemBook -> {
                viewModel.id = item.id
                viewModel.isSample = false
                viewModel.podcastId = ""
            }
            is ItemPodcastEpisode -> {
                viewModel.id = ""
                viewModel.isSample = false
                viewModel.podcastId = item.podcastId.orEmpty()

                // Restore the saved playback source only once
                if (!viewModel.playerState.hasDataSource && !viewModel.hasLoadedSource) {
                    val storage = viewModel.storage
                    // A missing key or unparsable JSON gives null, so no restore is attempted.
                    val dataSource = try {
                        storage.gson.fromJson(
                            storage.preferences.getString("PLAYER_DATA_SOURCE_KEY", null),
                            PlayerDataSourceModel::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // The flag is set before any restore, even when parsing failed. A bad or
                    // absent saved source is therefore not read again on later updates.
                    viewModel.hasLoadedSource = true

                    // The restore runs only when nothing is playing. Otherwise the saved source is
                    // not used again for this view model, because hasLoadedSource is already true.
                    if (!viewModel.playerState.isPlaying && dataSource != null) {
                        // The branch is chosen by the enum constant's declaration position, so
                        // reordering the episode type constants changes which starter runs.
                        // Ordinal 0 needs a podcastId and ordinal 2 a playlistId; if that id is
                        // null, no playback starts.
                        when (dataSource.episodeType.ordinal) {
                            0 -> {
                                val podcastId = dataSource.podcastId
                                if (podcastId != null) {
                                    val flow = viewModel.podcastPlaybackStarter.playPodcastEpisodes(
                                        podcastId,
                                        dataSource.initialEpisode,
                                        dataSource.episodes,
                                        true
                                    )
                                    viewModel.startPlayback(flow)
                                }
                            }
                            1 -> viewModel.startPlayback(
                                viewModel.bookPlaybackStarter.playLibraryEpisodes(
                                    dataSource.initialEpisode,
                                    dataSource.episodes,
                                    true
                                )
                            )
                            2 -> {
                                val playlistId = dataSource.playlistId
                                if (playlistId != null) {
                                    val flow = viewModel.playlistPlaybackStarter.playPlaylist(
                                        playlistId,
                                        dataSource.initialEpisode,
                                        dataSource.episodes,
                                        true
                                    )
                                    viewModel.startPlayback(flow)
                                }
                            }
                            3 -> viewModel.startPlayback(
                                viewModel.episodePlaybackStarter.playEpisodes(
                                    dataSource.initialEpisode,
                                    dataSource.episodes,
                                    true
                                )
                            )
                            4 -> viewModel.startPlayback(
                                viewModel.chapterPlaybackStarter.playEpisodes(
                                    dataSource.initialEpisode,
                                    dataSource.episodes,
                                    true
                                )
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            is ItemBookSample -> {
                viewModel.id = item.id
                viewModel.isSample = true
                viewModel.podcastId = ""
            }
            else -> Unit
        }
    }
}
