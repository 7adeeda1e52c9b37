/*
 * Exposes the Realm callables as Singles; Single.fromCallable defers each database read or write
 * until subscription, reruns it for each subscriber and turns thrown exceptions into errors.
 */
package app.podcast.episode.source

import io.reactivex.Single
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel

class RealmEpisodeLocalDataSource : EpisodeLocalDataSource {

    override fun saveEpisodes(episodes: List<PodcastEpisodeRealmModel>) = Single.fromCallable(SaveEpisodesCallable(episodes))

    override fun saveEpisode(episode: PodcastEpisodeRealmModel) = Single.fromCallable(SaveEpisodeCallable(episode))

    override fun getAllEpisodes() = Single.fromCallable(AllEpisodesCallable)

    override fun getEpisode(episodeId: String) = Single.fromCallable(EpisodeByIdCallable(episodeId))

    override fun getAddedEpisodes() = Single.fromCallable(AddedEpisodesCallable)
}
