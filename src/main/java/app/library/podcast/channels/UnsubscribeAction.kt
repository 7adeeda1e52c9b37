/*
 * Unsubscribes from one podcast once the dialog is confirmed: the use case's Single is subscribed
 * with errors sent to UnsubscribeErrorLogger and success sent to a PodcastDetailsHandler wrapping
 * the view model.
 */
package app.library.podcast.channels

import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class UnsubscribeAction(
        private val fragment: PodcastChannelsFragment,
        private val podcastId: String
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            val single = unsubscribeFromPodcastUseCase.unsubscribe(podcastId).applySchedulers()
            val handler = PodcastDetailsHandler(this)
            val disposable = single.subscribeBy(onError = UnsubscribeErrorLogger, onSuccess = handler)
            // Disposing or clearing the view model's CompositeDisposable also disposes this
            // request.
            disposable.addTo(compositeDisposable)
        }
    }

    private val UnsubscribeAction.viewModel: SubscribedPodcastsViewModel
        get() = PodcastChannelsFragment.getViewModel(fragment)
}
