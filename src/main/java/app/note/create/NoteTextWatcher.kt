/*
 * Pushes each edit of the note field into the view model's noteText, using an empty string when
 * the text is null; the two other callbacks do nothing.
 */
package app.note.create

import android.text.Editable
import android.text.TextWatcher

class NoteTextWatcher(private val fragment: CreateNoteFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.noteText.value = s?.toString() ?: ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
