package app.podcast.detail

import android.view.View

/**
 * Action listener for the episodes progress retry click.
 *
 * @param fragment the fragment serving the view.
 */
class RetryClickListener(private val fragment: PodcastFragment) : View.OnClickListener {

    /**
     * Runs the action associated with the click of the retry button in the progress bar by notifying
     * the view model.
     */
    override fun onClick(v: View) {
        // Only signals the view model's retry relay; the click itself starts no request.
        fragment.viewModel.retryRelay.trigger()
    }

}
