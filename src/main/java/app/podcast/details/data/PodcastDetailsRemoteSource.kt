/*
 * Declares how podcast details are fetched from the network as a Single of the response.
 */
package app.podcast.details.data

import com.minolix.app.data.model.remote.podcasts.PodcastDetailsResponse
import io.reactivex.Single

interface PodcastDetailsRemoteSource {

    fun loadPodcastDetails(podcastId: String): Single<PodcastDetailsResponse>
}
