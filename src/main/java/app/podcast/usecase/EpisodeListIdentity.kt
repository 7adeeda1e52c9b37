package app.podcast.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function

// RxJava function from List to List (identity)
object EpisodeListIdentity : Function<List<PodcastEpisodeDomainModel>, List<PodcastEpisodeDomainModel>> {
    /**
     * flattenAsObservable needs an Iterable mapper; returning the list emits each episode.
     */
    override fun apply(list: List<PodcastEpisodeDomainModel>): List<PodcastEpisodeDomainModel> = list
}
