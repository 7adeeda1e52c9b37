/*
 * RxJava Function that returns the episode list it receives, unchanged and as the same instance.
 */
package h.a.a.a.a.f.n.selectepisodes

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function

object IdentityListMapper : Function<List<PodcastEpisodeDomainModel>, List<PodcastEpisodeDomainModel>> {
    override fun apply(it: List<PodcastEpisodeDomainModel>) = it
}
