package app.library.items

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function3

object LibraryEpisodeFlagsCombiner :
    Function3<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel> {
    /**
     * Flags follow zip order: the first sets isDownloaded and the second sets isPlayed. The
     * rest is copied.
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
