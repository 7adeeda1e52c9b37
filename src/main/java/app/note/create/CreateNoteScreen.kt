/*
 * Navigation screen that builds a CreateNoteFragment and stores its four arguments in a Bundle
 * under the fragment's keys; a null noteId opens creation and a non-null one opens editing.
 */
package app.note.create

import android.os.Bundle

class CreateNoteScreen(
    val noteId: String? = null,
    val duration: Long,
    val episodeId: String,
    val podcastId: String
) : ru.terrakok.cicerone.android.support.SupportAppScreen() {
    override fun getFragment() = CreateNoteFragment().apply {
        arguments = Bundle().apply {
            putString(CreateNoteFragment.ARG_NOTE_ID, noteId)
            putLong(CreateNoteFragment.ARG_DURATION, duration)
            putString(CreateNoteFragment.ARG_EPISODE_ID, episodeId)
            putString(CreateNoteFragment.ARG_PODCAST_ID, podcastId)
        }
    }
}
