/*
 * Returns the episode list unchanged; LibraryEpisodesLoader passes it to flattenAsObservable so
 * each episode is emitted separately.
 */
package app.library.items

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function

object EpisodeListIdentity : Function<List<PodcastEpisodeDomainModel>, List<PodcastEpisodeDomainModel>> {
    override fun apply(t: List<PodcastEpisodeDomainModel>): List<PodcastEpisodeDomainModel> {
        return t
    }
}
