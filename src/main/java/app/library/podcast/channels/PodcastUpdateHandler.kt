/*
 * Applies podcast events to the owner's list. Subscribed podcasts are replaced in place or added
 * at the front, and unsubscribed ones are removed through the shared removePodcast helper.
 */
package app.library.podcast.channels

import app.data.model.podcast.PodcastDetailsDomainModel

internal class PodcastUpdateHandler(
    private val owner: SubscribedPodcastsViewModel
) : (PodcastDetailsDomainModel) -> Unit {

    override fun invoke(podcast: PodcastDetailsDomainModel) {
        when (podcast.isSubscribed) {
            // If the list value is null, the safe-call chain yields null, so the list stays null
            // and nothing is added.
            true -> {
                // Replace an already listed podcast in place, otherwise put it first
                owner.podcastChannels.value = owner.podcastChannels
                    .value
                    ?.toMutableList()
                    ?.also { currentPodcasts ->
                        if (currentPodcasts.any { it.id == podcast.id }) {
                            // The any check above guarantees a match, so this index is never -1.
                            val existingIndex = currentPodcasts.indexOfFirst {
                                it.id == podcast.id
                            }

                            // Removing and re-adding at the same index keeps the position, so an
                            // item at index 2 stays at index 2 with the new data.
                            currentPodcasts.removeAt(existingIndex)
                            currentPodcasts.add(existingIndex, podcast)
                        } else {
                            currentPodcasts.add(0, podcast)
                        }
                    }
            }
            false -> {
                SubscribedPodcastsViewModel.removePodcast(owner, podcast)
            }
        }
    }
}
