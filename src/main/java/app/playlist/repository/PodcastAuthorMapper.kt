/*
 * Converts podcast author lists between remote, Realm and domain forms by copying id and name.
 * Each method keeps the input order and returns an empty list for empty input.
 */
package app.playlist.repository

import app.data.model.podcast.PodcastAuthorDomainModel
import com.minolix.app.data.model.local.PodcastAuthorRealmData
import com.minolix.app.data.model.remote.podcasts.PodcastAuthorRemoteModel
import io.realm.RealmList

class PodcastAuthorMapper {

    fun toRemoteAuthors(realmAuthors: RealmList<PodcastAuthorRealmData>): List<PodcastAuthorRemoteModel> {
        return realmAuthors.map {
            PodcastAuthorRemoteModel(
                id = it.id,
                name = it.name
            )
        }
    }

    fun toDomainAuthors(remoteAuthors: List<PodcastAuthorRemoteModel>): List<PodcastAuthorDomainModel> {
        return remoteAuthors.map {
            PodcastAuthorDomainModel(
                id = it.id,
                name = it.name
            )
        }
    }

    /**
     * Builds a fresh RealmList, which loadPlaylists attaches to the episodes it caches.
     */
    fun toRealmAuthors(remoteAuthors: List<PodcastAuthorRemoteModel>): RealmList<PodcastAuthorRealmData> {
        return RealmList<PodcastAuthorRealmData>().apply {
            addAll(remoteAuthors.map {
                PodcastAuthorRealmData(
                    id = it.id,
                    name = it.name
                )
            })
        }
    }
}
