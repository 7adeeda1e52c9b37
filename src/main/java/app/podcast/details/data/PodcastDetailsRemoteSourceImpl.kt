/*
 * Forwards detail requests straight to PodcastsApi and returns its Single unchanged, without
 * caching or mapping.
 */
package app.podcast.details.data

import com.minolix.app.data.api.gateway.PodcastsApi

class PodcastDetailsRemoteSourceImpl(private val api: PodcastsApi) : PodcastDetailsRemoteSource {
    override fun loadPodcastDetails(podcastId: String) = api.loadPodcastDetails(podcastId)
}
