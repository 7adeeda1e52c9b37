/*
 * Handles a successful unsubscribe by broadcasting the returned details, removing the podcast from
 * the owner's list, and then firing the one-shot unsubscribe event.
 */
package app.library.podcast.channels

import app.data.model.podcast.PodcastDetailsDomainModel
import app.events.PodcastEvents

internal class PodcastDetailsHandler(
    private val owner: SubscribedPodcastsViewModel
) : (PodcastDetailsDomainModel) -> Unit {

    override fun invoke(details: PodcastDetailsDomainModel) {
        PodcastEvents.publishPodcast(details)
        SubscribedPodcastsViewModel.removePodcast(owner, details)
        owner.unsubscribeEvent.postValue(Unit)
    }
}
