/*
 * Matches items whose id equals the given podcast's id, so removePodcast can drop every copy of
 * that podcast.
 */
package app.library.podcast.channels

import app.data.model.podcast.PodcastDetailsDomainModel
import java.util.function.Predicate

internal class SamePodcastPredicate(private val podcast: PodcastDetailsDomainModel) :
    Predicate<PodcastDetailsDomainModel> {

    override fun test(item: PodcastDetailsDomainModel): Boolean {
        return item.id == podcast.id
    }
}
