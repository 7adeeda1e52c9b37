/*
 * Global PublishSubject carrying podcast details. publishPodcast pushes one item to whoever is
 * subscribed at that moment.
 */
package app.events

import app.data.model.podcast.PodcastDetailsDomainModel
import io.reactivex.subjects.PublishSubject

object PodcastEvents {
    public val podcasts: PublishSubject<PodcastDetailsDomainModel> = PublishSubject.create()

    public fun publishPodcast(podcast: PodcastDetailsDomainModel) {
        podcasts.onNext(podcast)
    }
}
