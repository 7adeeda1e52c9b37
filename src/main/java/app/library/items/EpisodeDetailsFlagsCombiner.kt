package app.library.items

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function3

object EpisodeDetailsFlagsCombiner :
    Function3<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel> {
    /**
     * The first zip value sets isDownloaded and the second sets isPlayed. Other fields are
     * copied unchanged.
     */
    override fun apply(
        isDownloaded: Boolean,
        isPlayed: Boolean,
        episodeDetails: PodcastEpisodeDomainModel
    ): PodcastEpisodeDomainModel {
        return episodeDetails.copy(
            isDownloaded = isDownloaded,
            isPlayed = isPlayed
        )
    }
}
