/*
 * Row-tap handler that takes a podcast id and asks the subscribed podcasts view model to open that
 * podcast's details screen.
 */
package app.library.podcast.channels

import app.podcast.detail.PodcastDetailsFragmentFactory

class NavigateToPodcastDetailsFunction(
        private val viewModel: SubscribedPodcastsViewModel
) : (String) -> Unit {

    override fun invoke(itemId: String) {
        viewModel.openScreen(PodcastDetailsFragmentFactory(itemId))
    }
}
