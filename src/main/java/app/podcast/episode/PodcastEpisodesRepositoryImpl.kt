/*
 * Joins the remote episode API, local episode storage and the mapper to form the episode
 * repository. A paged load either goes from remote into storage and back out as domain models, or
 * goes straight from remote to domain without storing anything. A single-episode lookup prefers a
 * fresh remote copy, and the full list is read from storage only.
 */
package app.podcast.episode

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.podcast.episode.source.EpisodeLocalDataSource
import app.podcast.episode.source.EpisodeRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single

class PodcastEpisodesRepositoryImpl(
    private val local: EpisodeLocalDataSource,
    private val remote: EpisodeRemoteDataSource,
    private val mapper: PodcastEpisodeMapper
) : PodcastEpisodesSource {

    /**
     * Maps the list that storage returns after saving, not the raw response, so callers get what
     * storage returned for this page.
     */
    override fun loadEpisodes(podcastId: String, page: Int, size: Int): Single<List<PodcastEpisodeDomainModel>> {
        return remote.getPodcastEpisodes(podcastId, page, size).flatMap {
            local.saveEpisodes(mapper.remoteEpisodesToRealm(it.episodes))
        }.map {
            mapper.realmEpisodesToDomain(it)
        }
    }

    /**
     * Only calls the remote download-marking endpoint; no stored episode is updated here.
     */
    override fun addEpisodeToLibrary(episodeId: String): Completable {
        return remote.markEpisodeDownloaded(episodeId)
    }

    override fun loadEpisodesRemote(podcastId: String, page: Int, size: Int): Single<List<PodcastEpisodeDomainModel>> {
        return remote.getPodcastEpisodes(podcastId, page, size).map {
            mapper.remoteEpisodesToDomain(it.episodes)
        }
    }

    override fun getEpisode(episodeId: String): Single<PodcastEpisodeDomainModel> {
        return remote.fetchEpisode(episodeId).flatMap {
            local.saveEpisode(mapper.remoteEpisodeToRealm(it))
        }.onErrorResumeNext {
            // Fall back to the stored episode when the remote request or saving fails
            local.getEpisode(episodeId)
        }.map {
            mapper.realmEpisodeToDomain(it)
        }
    }

    override fun getAllEpisodes(): Single<List<PodcastEpisodeDomainModel>> {
        return local.getAllEpisodes().map {
            mapper.realmEpisodesToDomain(it)
        }
    }

}
