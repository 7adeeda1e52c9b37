/*
 * Declares local storage for podcast detail records, with each save or load returning an RxJava
 * Single that emits the model.
 */
package app.podcast.details.data

import com.minolix.app.data.model.local.PodcastDetailsRealmModel
import io.reactivex.Single

interface PodcastDetailsLocalSource {

    fun saveAll(details: List<PodcastDetailsRealmModel>): Single<List<PodcastDetailsRealmModel>>

    fun save(details: PodcastDetailsRealmModel): Single<PodcastDetailsRealmModel>

    fun loadPodcastDetails(podcastId: String): Single<PodcastDetailsRealmModel>
}
