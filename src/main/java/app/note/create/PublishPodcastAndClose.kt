/*
 * After a note is created, emits the podcast id to MessageEvents and goes back.
 */
package app.note.create

import app.events.MessageEvents

class PublishPodcastAndClose(val viewModel: CreateNoteViewModel) : () -> Unit {
    override fun invoke() {
        MessageEvents.messages.onNext(viewModel.argPodcastId)
        viewModel.router.goBack()
    }
}
