package app.episodes.list

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.events.EpisodeEvents

internal object EpisodeMarkedLogger : ((PodcastEpisodeDomainModel) -> Unit) {
    override fun invoke(it: PodcastEpisodeDomainModel) {
        // Logs first, then publishes the episode that was fetched after marking it.
        i1.a.a.d.a("Episode[${it.id}] marked as played.")
        EpisodeEvents.publishEpisode(it)
    }
}
