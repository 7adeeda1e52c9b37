/*
 * Logs a loaded episode's id as played at debug level, then publishes the episode through
 * EpisodeEvents.
 */
package app.episodes.list

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.events.EpisodeEvents

internal object EpisodeMarkedLogger : ((PodcastEpisodeDomainModel) -> Unit) {
    override fun invoke(it: PodcastEpisodeDomainModel) {
        timber.log.Timber.d("Episode[${it.id}] marked as played.")
        EpisodeEvents.publishEpisode(it)
    }
}
