/*
 * Saves one episode with insertOrUpdate inside a Realm transaction that reads it from this
 * callable, then returns that same object.
 */
package app.podcast.episode.source

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

class SaveEpisodeCallable(val episode: PodcastEpisodeRealmModel) : Callable<PodcastEpisodeRealmModel> {
    override fun call(): PodcastEpisodeRealmModel {
        return Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(SaveEpisodeTransaction(this))
            return@use episode
        }
    }
}
