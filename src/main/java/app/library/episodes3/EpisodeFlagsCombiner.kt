package app.library.episodes3

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function3

// Copies the episode with the two flags from the zipped sources
object EpisodeFlagsCombiner :
    Function3<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel> {
    /**
     * Arguments arrive in zip source order, so swapping the first two sources swaps the flags. All
     * other fields are copied unchanged.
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
