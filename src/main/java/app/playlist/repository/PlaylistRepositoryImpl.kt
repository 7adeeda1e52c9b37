/*
 * Implements PlaylistRepository on top of a remote source, a local Realm-backed source and two
 * mappers. Listing playlists and loading paged episodes call the remote first, write the result
 * into the local source, and build the answer from what that save emits. getPlaylist reads from
 * the remote and falls back to the local copy on any error. Create, edit, add-episode and
 * remove-episode calls go only to the remote, while delete removes the playlist remotely and then
 * locally. Data moves between three model layers (remote, Realm and domain), and the two mappers
 * plus inline constructors convert between them.
 */
package app.playlist.repository

import app.data.model.ReviewerDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.playlists.repository.PlaylistsLocalSource
import app.playlists.repository.PlaylistsRemoteSource
import app.podcast.episode.PodcastEpisodeMapper
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import com.minolix.app.data.model.local.ReviewerRealmData
import com.minolix.app.data.model.local.playlists.PlaylistDomainModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel
import com.minolix.app.data.model.remote.ReviewerRemoteModel
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmList

/**
 * authorMapper converts author and narrator lists inside the inline episode mappings.
 * episodeMapper converts whole episode lists in getPlaylist's fallback and in both episode
 * loaders.
 */
class PlaylistRepositoryImpl(
    private val localSource: PlaylistsLocalSource,
    private val remoteSource: PlaylistsRemoteSource,
    private val authorMapper: PodcastAuthorMapper,
    private val episodeMapper: PodcastEpisodeMapper
) : PlaylistRepository {

    /**
     * Each page is cached together with the server's total before anything is returned. The result
     * therefore reflects what the local save emits, not the raw response. An error from the remote
     * call or from the save ends the Single with that error.
     */
    override fun loadPlaylists(limit: Int, offset: Int): Single<PlaylistsResponse> {
        return remoteSource.loadPlaylists(limit, offset)
            .flatMap { response ->
                val playlists = response.playlists.map {
                    // Each remote playlist becomes a Realm record. A null episode list becomes an
                    // empty RealmList, so the stored record always holds a list.
                    PlaylistsRealmModel(
                        id = it.id,
                        name = it.name,
                        category = it.category,
                        imgUrl = it.imgUrl,
                        userId = it.userId,
                        createdAt = it.createdAt,
                        episodes = it.episodes?.let {
                            // Episodes are copied into a new RealmList in the order the remote
                            // returned them.
                            RealmList<PodcastEpisodeRealmModel>().apply {
                                addAll(it.map {
                                    // Null author or narrator lists are mapped as empty lists.
                                    // isAddedToLib is written as false for every cached episode,
                                    // whatever the remote reported.
                                    PodcastEpisodeRealmModel(
                                        id = it.id,
                                        title = it.title,
                                        podcastTitle = it.podcastTitle,
                                        podcastId = it.podcastId,
                                        duration = it.duration,
                                        releasedAt = it.releasedAt,
                                        coverUrl = it.coverUrl,
                                        audioUrl = it.audioUrl,
                                        description = it.description,
                                        authors = authorMapper.toRealmAuthors(it.authors ?: RealmList()),
                                        narrators = authorMapper.toRealmAuthors(
                                            it.narrators ?: RealmList()
                                        ),
                                        reviewer = it.reviewer.let {
                                            ReviewerRealmData(
                                                id = it.id,
                                                email = it.email,
                                                firstName = it.firstName,
                                                lastName = it.lastName
                                            )
                                        },
                                        isAddedToLib = false
                                    )
                                })
                            }
                        } ?: RealmList(),
                        numberOfEpisodes = it.numberOfEpisodes,
                        totalDuration = it.totalDuration
                    )
                }
                // savePlaylists receives the mapped records and the server's total count. Its
                // emitted result, which carries both playlists and total, feeds the next map.
                localSource.savePlaylists(playlists, response.total)
            }
            .map { realmResult ->
                realmResult.playlists.map {
                    // Stored playlists are turned back into remote models, and a null episode list
                    // again becomes an empty list.
                    PlaylistRemoteModel(
                        id = it.id,
                        name = it.name,
                        category = it.category,
                        imgUrl = it.imgUrl,
                        userId = it.userId,
                        createdAt = it.createdAt,
                        episodes = it.episodes?.map {
                            // addedToLibrary takes the flag from the stored record, which this
                            // method itself wrote as false.
                            PodcastEpisodeRemoteModel(
                                id = it.id,
                                title = it.title,
                                podcastTitle = it.podcastTitle,
                                podcastId = it.podcastId,
                                duration = it.duration,
                                releasedAt = it.releasedAt,
                                coverUrl = it.coverUrl,
                                audioUrl = it.audioUrl,
                                description = it.description,
                                authors = authorMapper.toRemoteAuthors(it.authors ?: RealmList()),
                                narrators = authorMapper.toRemoteAuthors(it.narrators ?: RealmList()),
                                reviewer = (it.reviewer ?: ReviewerRealmData()).let {
                                    // A missing stored reviewer is replaced by a default
                                    // ReviewerRealmData, so every returned episode carries a
                                    // reviewer object.
                                    ReviewerRemoteModel(
                                        id = it.id,
                                        email = it.email,
                                        firstName = it.firstName,
                                        lastName = it.lastName
                                    )
                                },
                                addedToLibrary = it.isAddedToLib
                            )
                        } ?: emptyList(),
                        numberOfEpisodes = it.numberOfEpisodes,
                        totalDuration = it.totalDuration
                    )
                }.let {
                    // total is read from the saved result rather than straight from the network
                    // response.
                    PlaylistsResponse(
                        playlists = it,
                        total = realmResult.total
                    )
                }
            }
    }

    /**
     * Server only. The local store is not written here.
     */
    override fun createPlaylist(playlist: PlaylistCreateRequest): Single<PlaylistRemoteModel> {
        return remoteSource.createPlaylist(playlist)
    }

    /**
     * andThen subscribes the local delete only after the remote delete completes. If the server
     * call fails, the cached playlist stays and the error reaches the caller.
     */
    override fun deletePlaylist(playlistId: String): Completable {
        return remoteSource.deletePlaylist(playlistId).andThen(
            localSource.deletePlaylist(playlistId)
        )
    }

    override fun editPlaylist(
        playlistId: String,
        playlist: PlaylistUpdateRequest
    ): Single<PlaylistRemoteModel> {
        // Server only. The remote source takes the request body first and the playlist id second,
        // the reverse of this method's parameters.
        return remoteSource.editPlaylist(playlist, playlistId)
    }

    /**
     * Comes from the remote, or from the local store when the remote fails; nothing is written.
     */
    override fun getPlaylist(playlistId: String): Single<PlaylistDomainModel> {
        // onErrorResumeNext sits after the map, so an error from the remote call or from this
        // mapping switches to the local copy. If the local lookup also fails, its error is what
        // the caller receives.
        return remoteSource.getPlaylist(playlistId)
            .map { playlist ->
                PlaylistDomainModel(
                    id = playlist.id,
                    name = playlist.name,
                    category = playlist.category,
                    imgUrl = playlist.imgUrl,
                    userId = playlist.userId,
                    createdAt = playlist.createdAt,
                    episodes = playlist.episodes?.map {
                        // Null author and narrator lists are treated as empty. The two trailing
                        // false arguments are fixed positional values and do not come from the
                        // remote data.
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
                            authors = authorMapper.toDomainAuthors(it.authors ?: emptyList()),
                            narrators = authorMapper.toDomainAuthors(it.narrators ?: emptyList()),
                            reviewer = it.reviewer.let {
                                ReviewerDomainModel(
                                    id = it.id,
                                    email = it.email,
                                    firstName = it.firstName,
                                    lastName = it.lastName
                                )
                            },
                            isAddedToLib = it.addedToLibrary,
                            false,
                            false
                        )
                    },
                    numberOfEpisodes = playlist.numberOfEpisodes,
                    totalDuration = playlist.totalDuration
                )
            }
            .onErrorResumeNext {
                // Offline: the playlist stored by loadPlaylists stands in for the remote one
                localSource.getPlaylist(playlistId).map { playlist ->
                    PlaylistDomainModel(
                        id = playlist.id,
                        name = playlist.name,
                        category = playlist.category,
                        imgUrl = playlist.imgUrl,
                        userId = playlist.userId,
                        createdAt = playlist.createdAt,
                        episodes = episodeMapper.realmEpisodesToDomain(playlist.episodes ?: emptyList()),
                        numberOfEpisodes = playlist.numberOfEpisodes,
                        totalDuration = playlist.totalDuration
                    )
                }
            }
    }

    override fun loadPlaylistEpisodesWithoutOffset(playlistId: String): Single<List<PodcastEpisodeDomainModel>> {
        // Unpaged and remote only. Results go straight to domain models without being cached.
        return remoteSource.loadPlaylistEpisodesWithoutOffset(playlistId).map {
            episodeMapper.remoteEpisodesToDomain(it)
        }
    }

    override fun loadEpisodes(
        playlistId: String,
        page: Int,
        limit: Int
    ): Single<List<PodcastEpisodeDomainModel>> {
        // page is passed unchanged as the remote offset. For example, page 2 with limit 20 sends
        // offset 2 and limit 20.
        return remoteSource.loadPlaylistEpisodes(
            playlistId = playlistId,
            offset = page,
            limit = limit
        ).flatMap {
            // Fetched episodes are stored in Realm form, and the domain list is built from what
            // saveEpisodes emits. A save failure therefore fails the whole call.
            localSource.saveEpisodes(episodeMapper.remoteEpisodesToRealm(it))
        }.map { episodes ->
            episodeMapper.realmEpisodesToDomain(episodes)
        }
    }

    override fun addEpisodes(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable {
        // Changes only the server copy. The episodes of the cached playlist are not updated here.
        return remoteSource.addEpisodeToPlaylist(listOfEpisodes, playlistId)
    }

    override fun removeEpisodes(
        listOfEpisodes: EpisodeListIdRequest,
        playlistId: String
    ): Completable {
        // Like addEpisodes, this changes only the server copy and leaves the local store
        // untouched.
        return remoteSource.deleteEpisodeFromPlaylist(listOfEpisodes, playlistId)
    }
}
