/*
 * Loads episodes flagged as added to the library from the default Realm and returns detached
 * copies, so the results outlive the closed instance.
 */
package app.podcast.episode.source

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

object AddedEpisodesCallable : Callable<List<PodcastEpisodeRealmModel>>{
    override fun call(): List<PodcastEpisodeRealmModel> {
        return Realm.getDefaultInstance().use {
            return@use it.copyFromRealm(it.where(PodcastEpisodeRealmModel::class.java)
                    .equalTo("isAddedToLib", java.lang.Boolean.TRUE)
                    .findAll())
        }
    }

}
