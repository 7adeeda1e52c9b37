/*
 * Converts podcast episodes and their authors between three shapes: API models, Realm storage
 * models and domain models. API data goes either straight to the domain shape or into Realm
 * objects, and Realm data goes to the domain shape; no method here converts domain models back.
 * Episode conversions hand their author lists to the matching author helper. The list methods
 * apply the single-episode methods to each element in order.
 */
package app.podcast.episode

import app.data.model.ReviewerDomainModel
import app.data.model.podcast.PodcastAuthorDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel
import com.minolix.app.data.model.local.PodcastAuthorRealmData
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import com.minolix.app.data.model.local.ReviewerRealmData
import com.minolix.app.data.model.remote.podcasts.PodcastAuthorRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import io.realm.RealmList

class PodcastEpisodeMapper {

    /**
     * Copies each stored author's id and name into a domain model in the same order; an empty
     * RealmList gives an empty list.
     */
    fun realmAuthorsToDomain(realmList: RealmList<PodcastAuthorRealmData>): List<PodcastAuthorDomainModel> {
        return realmList.map {
            PodcastAuthorDomainModel(
                id = it.id,
                name = it.name
            )
        }
    }

    /**
     * A null author or narrator list is replaced with an empty RealmList, so the domain lists are
     * never null. A null reviewer is replaced with a new ReviewerRealmData, whose default field
     * values then pass into the domain reviewer.
     */
    fun realmEpisodeToDomain(episode: PodcastEpisodeRealmModel): PodcastEpisodeDomainModel {
        // The two trailing unnamed false arguments fill the constructor's last two parameters by
        // position, so the order of this argument list must stay as it is.
        return PodcastEpisodeDomainModel(
            id = episode.id,
            title = episode.title,
            podcastTitle = episode.podcastTitle,
            podcastId = episode.podcastId,
            duration = episode.duration,
            releasedAt = episode.releasedAt,
            coverUrl = episode.coverUrl,
            audioUrl = episode.audioUrl,
            description = episode.description,
            authors = realmAuthorsToDomain(episode.authors ?: RealmList()),
            narrators = realmAuthorsToDomain(episode.narrators ?: RealmList()),
            reviewer = (episode.reviewer ?: ReviewerRealmData()).let { reviewer ->
                ReviewerDomainModel(
                    id = reviewer.id,
                    email = reviewer.email,
                    firstName = reviewer.firstName,
                    lastName = reviewer.lastName
                )
            },
            isAddedToLib = episode.isAddedToLib,
            false,
            false
        )
    }

    /**
     * Works like realmAuthorsToDomain, but for API authors; only id and name are carried over.
     */
    fun remoteAuthorsToDomain(remoteAuthors: List<PodcastAuthorRemoteModel>): List<PodcastAuthorDomainModel> {
        return remoteAuthors.map {
            PodcastAuthorDomainModel(
                id = it.id,
                name = it.name
            )
        }
    }

    /**
     * Creates a fresh RealmList and fills it with one author object per API author, in input
     * order; an empty input gives an empty RealmList.
     */
    fun remoteAuthorsToRealm(remoteAuthors: List<PodcastAuthorRemoteModel>): RealmList<PodcastAuthorRealmData> {
        return RealmList<PodcastAuthorRealmData>().apply {
            addAll(
                remoteAuthors.map {
                    PodcastAuthorRealmData(
                        id = it.id,
                        name = it.name
                    )
                }
            )
        }
    }

    /**
     * Maps API episodes to domain episodes without going through Realm. Null author and narrator
     * lists become empty through orEmpty, and the reviewer is copied with no null fallback.
     * addedToLibrary sets isAddedToLib, and the two trailing positional false values match those
     * in realmEpisodeToDomain.
     */
    fun remoteEpisodesToDomain(episodes: List<PodcastEpisodeRemoteModel>): List<PodcastEpisodeDomainModel> {
        return episodes.map {
            PodcastEpisodeDomainModel(
                id = it.id,
                title = it.title,
                podcastTitle = it.podcastTitle,
                podcastId = it.podcastId,
                duration = it.duration,
                releasedAt = it.releasedAt,
                coverUrl = it.coverUrl,
                audioUrl = it.audioUrl,
                description = it.description,
                authors = remoteAuthorsToDomain(it.authors.orEmpty()),
                narrators = remoteAuthorsToDomain(it.narrators.orEmpty()),
                reviewer = it.reviewer.let { reviewer ->
                    ReviewerDomainModel(
                        id = reviewer.id,
                        email = reviewer.email,
                        firstName = reviewer.firstName,
                        lastName = reviewer.lastName
                    )
                },
                isAddedToLib = it.addedToLibrary,
                false,
                false
            )
        }
    }

    /**
     * Builds the storage form of one API episode, turning the authors, narrators and reviewer into
     * Realm objects. Unlike the domain mappings, it passes no trailing false values.
     */
    fun remoteEpisodeToRealm(episode: PodcastEpisodeRemoteModel): PodcastEpisodeRealmModel {
        return PodcastEpisodeRealmModel(
            id = episode.id,
            title = episode.title,
            podcastTitle = episode.podcastTitle,
            podcastId = episode.podcastId,
            duration = episode.duration,
            releasedAt = episode.releasedAt,
            coverUrl = episode.coverUrl,
            audioUrl = episode.audioUrl,
            description = episode.description,
            authors = remoteAuthorsToRealm(episode.authors.orEmpty()),
            narrators = remoteAuthorsToRealm(episode.narrators.orEmpty()),
            reviewer = episode.reviewer.let { reviewer ->
                ReviewerRealmData(
                    id = reviewer.id,
                    email = reviewer.email,
                    firstName = reviewer.firstName,
                    lastName = reviewer.lastName
                )
            },
            isAddedToLib = episode.addedToLibrary
        )
    }

    /**
     * Converts each API episode in order through remoteEpisodeToRealm.
     */
    fun remoteEpisodesToRealm(episodes: List<PodcastEpisodeRemoteModel>): List<PodcastEpisodeRealmModel> {
        return episodes.map(::remoteEpisodeToRealm)
    }

    /**
     * Converts each stored episode in order through realmEpisodeToDomain; the repository calls it
     * after saving a page and when reading all stored episodes.
     */
    fun realmEpisodesToDomain(episodes: List<PodcastEpisodeRealmModel>): List<PodcastEpisodeDomainModel> {
        return episodes.map(::realmEpisodeToDomain)
    }
}
