/*
 * Saves a list of episodes with insertOrUpdate in one Realm transaction, so they commit together,
 * then returns the input list unchanged.
 */
package app.podcast.episode.source

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

class SaveEpisodesCallable(val episodes: List<PodcastEpisodeRealmModel>) : Callable<List<PodcastEpisodeRealmModel>> {
    override fun call(): List<PodcastEpisodeRealmModel> {
        return Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(SaveEpisodesTransaction(this))
            return@use episodes
        }
    }
}
