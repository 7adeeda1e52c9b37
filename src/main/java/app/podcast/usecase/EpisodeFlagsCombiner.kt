/*
 * A zip combiner that returns a data-class copy of the episode with isDownloaded and isPlayed
 * taken from its first two arguments. EpisodesListLoader uses it for each episode in a page.
 */
package app.podcast.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function3

object EpisodeFlagsCombiner : Function3<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel> {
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
