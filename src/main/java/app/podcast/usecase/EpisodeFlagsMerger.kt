/*
 * A zip combiner, used by EpisodeDetailsLoader, that copies the episode with isDownloaded and
 * isPlayed set from its first two arguments. All other fields are kept as they are.
 */
package app.podcast.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function3

object EpisodeFlagsMerger : Function3<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel> {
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
