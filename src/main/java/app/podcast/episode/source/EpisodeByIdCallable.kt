/*
 * Looks up one episode by id in the default Realm, returning a detached copy so it stays usable
 * after the instance closes.
 */
package app.podcast.episode.source

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

class EpisodeByIdCallable(
    private val episodeId: String
) : Callable<PodcastEpisodeRealmModel> {

    override fun call(): PodcastEpisodeRealmModel {
        return Realm.getDefaultInstance().use { realm ->
            // An empty model is returned when no episode has this id
            var managedResult = PodcastEpisodeRealmModel()
            val result = realm.where(PodcastEpisodeRealmModel::class.java)
                    .equalTo("id", episodeId)
                    .findFirst()
            // findFirst returns null when no row matches, so the copy runs only on a hit.
            result?.let {
                managedResult = realm.copyFromRealm(result)
            }
            return@use managedResult
        }
    }
}
