/*
 * Contract for caching podcast Realm models with a total count, which emits the cached result as a
 * Single.
 */
package app.podcast.datasource

import com.minolix.app.data.model.local.PodcastRealmModel
import com.minolix.app.data.model.local.PodcastsRealmResult
import io.reactivex.Single

interface PodcastLocalDataSource {
    fun cachePodcasts(podcasts: List<PodcastRealmModel>, total: Int): Single<PodcastsRealmResult>
}
