/*
 * Reads every stored episode from the default Realm and returns detached copies; use closes the
 * instance afterwards, even on error.
 */
package app.podcast.episode.source

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

object AllEpisodesCallable : Callable<List<PodcastEpisodeRealmModel>> {
    override fun call(): List<PodcastEpisodeRealmModel> {
        return Realm.getDefaultInstance().use {
            return@use it.copyFromRealm(it.where(PodcastEpisodeRealmModel::class.java).findAll())
        }
    }
}
