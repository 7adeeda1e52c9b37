package app.podcast.detail

import app.data.model.podcast.PodcastDetailsDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.BiFunction

/**
 * Zipper of the podcast details and podcast episodes of first page.
 */
internal object DetailsEpisodesZipper : BiFunction<PodcastDetailsDomainModel,
        List<PodcastEpisodeDomainModel>,
        Pair<PodcastDetailsDomainModel, List<PodcastEpisodeDomainModel>>> {

    /**
     * Pairs both results unchanged, so the handler receives details and the first episodes page
     * together.
     */
    override fun apply(t1: PodcastDetailsDomainModel, t2: List<PodcastEpisodeDomainModel>) =
            Pair(t1, t2)

}
