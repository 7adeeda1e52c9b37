/*
 * Declares the podcast episode operations: a full list, a lookup by id, two paged loads taking a
 * podcast id, page and size, and adding an episode to the library, which completes without a
 * value.
 */
package app.podcast.episode

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface PodcastEpisodesSource {
    fun getAllEpisodes(): Single<List<PodcastEpisodeDomainModel>>
    fun getEpisode(episodeId: String): Single<PodcastEpisodeDomainModel>
    fun loadEpisodesRemote(podcastId: String, page: Int, size: Int): Single<List<PodcastEpisodeDomainModel>>
    fun addEpisodeToLibrary(episodeId: String): Completable
    fun loadEpisodes(podcastId: String, page: Int, size: Int): Single<List<PodcastEpisodeDomainModel>>
}
