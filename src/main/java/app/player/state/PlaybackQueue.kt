/*
 * Records which list playback came from and that list's episodes. updateSource sets both together,
 * and source stays null until its first call.
 */
package app.player.state

import app.data.model.podcast.PodcastEpisodeDomainModel

class PlaybackQueue {

    enum class PlaybackSource { 
        PODCAST, 
        LIBRARY, 
        DOWNLOADS 
    }

    var source: PlaybackSource? = null

    var episodes: List<PodcastEpisodeDomainModel> = listOf()

    fun updateSource(fromList: PlaybackSource, episodes: List<PodcastEpisodeDomainModel>) {
        source = fromList
        this.episodes = episodes
    }

}
