/*
 * Publishes the podcast id as a message event, then reloads notes from the first page.
 */
package app.podcast.notes

import app.events.MessageEvents

class RefreshPodcastAction(private val viewModel: PodcastNotesViewModel) : () -> Unit {
    override fun invoke() {
        MessageEvents.messages.onNext(viewModel.podcastId)
        viewModel.loadNotesPage(true)
    }
}
