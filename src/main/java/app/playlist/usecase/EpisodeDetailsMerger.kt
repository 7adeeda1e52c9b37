package app.playlist.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function3

/**
 * Sets the download and played flags; copy keeps the other fields.
 */
object EpisodeDetailsMerger : Function3<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel> {

    override fun apply(isDownloaded: Boolean, isPlayed: Boolean, episodeDetails: PodcastEpisodeDomainModel): PodcastEpisodeDomainModel {
        return episodeDetails.copy(isDownloaded = isDownloaded, isPlayed = isPlayed)
    }
}
