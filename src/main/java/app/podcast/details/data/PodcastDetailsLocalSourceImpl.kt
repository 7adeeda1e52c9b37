/*
 * Stores and reads podcast details in the default Realm, deferring each operation in
 * Single.fromCallable so it runs only on subscription. Every call opens its own Realm and closes
 * it through use.
 */
package app.podcast.details.data

import com.minolix.app.data.model.local.PodcastDetailsRealmModel
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.where

class PodcastDetailsLocalSourceImpl : PodcastDetailsLocalSource {

    override fun saveAll(details: List<PodcastDetailsRealmModel>) = Single.fromCallable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.insertOrUpdate(details)
            }
        }

        // Emits the caller's own list, not objects read back from Realm.
        details
    }

    override fun save(details: PodcastDetailsRealmModel) = Single.fromCallable {
        Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.insertOrUpdate(details) } }

        details
    }

    override fun loadPodcastDetails(podcastId: String) = Single.fromCallable {
        // Falls back to an empty model when nothing is stored for this id
        var details = PodcastDetailsRealmModel()

        Realm.getDefaultInstance().use { realm ->
            realm.where<PodcastDetailsRealmModel>().apply {
                equalTo(PodcastDetailsRealmModel::id.name, podcastId)
            }.findFirst()?.let {
                // copyFromRealm detaches the record so it stays readable after use closes the
                // Realm.
                details = realm.copyFromRealm(it)
            }
        }

        details
    }
}
