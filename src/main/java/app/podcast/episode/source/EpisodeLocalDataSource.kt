/*
 * Contract for local episode storage: saving one or many episodes, reading all of them, one by id,
 * or the added ones, each as an RxJava Single.
 */
package app.podcast.episode.source

import io.reactivex.Single
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel

interface EpisodeLocalDataSource {

    fun saveEpisodes(episodes: List<PodcastEpisodeRealmModel>): Single<List<PodcastEpisodeRealmModel>>

    fun saveEpisode(episode: PodcastEpisodeRealmModel): Single<PodcastEpisodeRealmModel>

    fun getAllEpisodes(): Single<List<PodcastEpisodeRealmModel>>

    fun getEpisode(episodeId: String): Single<PodcastEpisodeRealmModel>

    fun getAddedEpisodes(): Single<List<PodcastEpisodeRealmModel>>

}
