/*
 * Converts podcast author lists between remote, Realm and domain forms. It copies only the id and
 * name of each author and keeps their order, and an empty input yields an empty list.
 */
package app.podcast.repository

import app.data.model.podcast.PodcastAuthorDomainModel
import com.minolix.app.data.model.local.PodcastAuthorRealmData
import com.minolix.app.data.model.remote.podcasts.PodcastAuthorRemoteModel
import io.realm.RealmList

class PodcastAuthorMapper {
    fun toDomain(podcastAuthors: RealmList<PodcastAuthorRealmData>): List<PodcastAuthorDomainModel> {
        return podcastAuthors.map { PodcastAuthorDomainModel(it.id, it.name) }
    }

    fun toRealm(podcastAuthors: List<PodcastAuthorRemoteModel>): RealmList<PodcastAuthorRealmData> {
        return RealmList<PodcastAuthorRealmData>().apply {
            addAll(podcastAuthors.map { PodcastAuthorRealmData(it.id, it.name) })
        }
    }
}
