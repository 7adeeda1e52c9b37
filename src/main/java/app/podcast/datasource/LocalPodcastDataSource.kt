/*
 * Implements the local podcast cache by putting off the Realm write in PodcastsCallable until the
 * returned Single is subscribed.
 */
package app.podcast.datasource

import com.minolix.app.data.model.local.PodcastRealmModel
import com.minolix.app.data.model.local.PodcastsRealmResult
import io.reactivex.Single

class LocalPodcastDataSource : PodcastLocalDataSource {
    override fun cachePodcasts(
        podcasts: List<PodcastRealmModel>,
        total: Int
    ): Single<PodcastsRealmResult> {
        return Single.fromCallable(PodcastsCallable(podcasts, total))
    }
}
