/*
 * Combines the remote and local podcast sources into domain results. Loading the listing or the
 * subscribed podcasts is a chain: the remote page is fetched, converted to Realm models, written
 * through a local source, and the stored result is then mapped to domain models, so a failed write
 * fails the whole Single. Search results are mapped straight from the response without caching.
 * Subscribe and unsubscribe only delegate to the remote source.
 */
package app.podcast.repository

import app.data.model.podcast.PodcastDetailsDomainModel
import app.data.model.podcast.PodcastDomainModel
import app.data.model.podcast.PodcastSearchItem
import app.data.model.podcast.PodcastSearchItemsPage
import app.data.model.podcast.PodcastsResult
import app.data.model.podcast.SearchItemType
import app.podcasts.repository.PodcastDetailsMapper
import app.podcast.details.data.PodcastDetailsLocalSource
import app.podcast.datasource.PodcastLocalDataSource
import app.podcast.datasource.PodcastRemoteDataSource
import com.minolix.app.data.model.local.PodcastRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmList

class PodcastRepositoryImpl(
    val localData: PodcastLocalDataSource,
    val remoteData: PodcastRemoteDataSource,
    val localDetailsData: PodcastDetailsLocalSource,
    val mapper: PodcastAuthorMapper,
    val detailsMapper: PodcastDetailsMapper
) : PodcastRepository {
    // Loads podcasts remotely, caches them in Realm and maps the cached models to the domain.
    override fun loadPodcasts(page: Int, pageSize: Int): Single<PodcastsResult> {
        return remoteData.loadAllPodcasts(page, pageSize)
            .flatMap {
                // Nulls are filled in before storing: a missing description becomes an empty
                // string and missing authors become an empty Realm list, so this code never passes
                // null for either to the cache.
                localData.cachePodcasts(
                    it.podcasts.map { podcast ->
                        PodcastRealmModel(
                            podcast.id, podcast.title, podcast.coverUrl, podcast.description ?: "",
                            mapper.toRealm(podcast.authors ?: emptyList()),
                            podcast.isLiked, podcast.totalLikes, podcast.releasedAt
                        )
                    },
                    it.total
                )
            }
            .map {
                // Maps the models emitted by the cache, which PodcastsCallable returns as the same
                // list it was given, together with the response total. Authors fall back to an
                // empty RealmList when null.
                PodcastsResult(
                    it.podcasts.map { podcast ->
                        PodcastDomainModel(
                            podcast.id,
                            podcast.title,
                            podcast.coverUrl,
                            podcast.description,
                            mapper.toDomain(podcast.authors ?: RealmList()),
                            podcast.isLiked, podcast.totalLikes, podcast.releasedAt
                        )
                    },
                    it.total
                )
            }
    }

    override fun subscribeToPodcast(podcastId: String): Completable {
        return remoteData.subscribeToPodcast(podcastId)
    }

    override fun searchPodcasts(
        page: Int,
        pageSize: Int,
        query: String,
        categories: String?,
        language: String?,
        authors: String?
    ): Single<PodcastSearchItemsPage> {
        return remoteData.searchPodcasts(page, pageSize, query, categories, language, authors)
            .map { response ->
                PodcastSearchItemsPage(
                    response.items.map {
                        // Each item's type string is compared with the enum keys. The two known
                        // types fill the same fields and differ only in the enum value stored. An
                        // unknown type throws inside map, so the Single emits an error and the
                        // whole page is lost rather than one item being skipped.
                        when (it.type) {
                            // Authors reach the domain form by first building a RealmList, which
                            // reuses both mapper directions.
                            SearchItemType.PODCAST_CHANNEL.key -> PodcastSearchItem(
                                SearchItemType.PODCAST_CHANNEL,
                                it.id,
                                it.title,
                                it.podcastTitle,
                                it.coverUrl,
                                mapper.toDomain(mapper.toRealm(it.authors)),
                                it.numberOfLikes
                            )

                            SearchItemType.PODCAST_EPISODE.key -> PodcastSearchItem(
                                SearchItemType.PODCAST_EPISODE,
                                it.id,
                                it.title,
                                it.podcastTitle,
                                it.coverUrl,
                                mapper.toDomain(mapper.toRealm(it.authors)),
                                it.numberOfLikes
                            )

                            else -> throw Exception("Unknown key of search item type - ${it.type}")
                        }
                    },
                    response.total
                )
            }
    }

    override fun loadSubscribedPodcasts(
        page: Int,
        pageSize: Int
    ): Single<List<PodcastDetailsDomainModel>> {
        // Each subscribed podcast is mapped to its Realm form and saved through the details local
        // source, and the list that saveAll emits is then mapped element by element to domain
        // models.
        return remoteData.loadSubscribedPodcasts(page, pageSize)
            .flatMap {
                localDetailsData.saveAll(
                    it.podcasts.map { podcast -> detailsMapper.mapToRealm(podcast) }
                )
            }
            .map { it.map { model -> detailsMapper.mapToDomain(model) } }
    }

    override fun unsubscribeFromPodcast(podcastId: String): Completable {
        return remoteData.unsubscribeFromPodcast(podcastId)
    }
}
