/*
 * Updates the note editor's character counter and its over-limit styling after each text change in
 * EditNoteFragment.
 */
package app.notes

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.minolix.app.prod.R

class NoteTextWatcher(private val editor: EditNoteFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val formattedString = editor.getString(R.string.counter_formatter)
        val numberOfCharacters = editable?.length
        // Both format arguments get the same count, so with 12 characters each placeholder that
        // counter_formatter uses receives 12.
        val stringCounter = String.format(formattedString, numberOfCharacters, numberOfCharacters)
        editor.requireView().findViewById<TextView>(R.id.tvCounter).text = stringCounter

        // Notes longer than 140 characters are shown as an error
        if(numberOfCharacters!! > 140) {
            // At 141 characters or more, the text turns the error colour and the done icon
            // switches to its disabled image; exactly 140 still counts as valid.
            editor.requireView().findViewById<EditText>(R.id.etNote).setTextColor(ContextCompat.getColor(editor.requireContext(), R.color.error))
            editor.requireView().findViewById<ImageView>(R.id.ivDone).setImageResource(R.drawable.ic_checkmark_disabled)
        } else {
            // Both views are reset here, so dropping back to the limit or below undoes the error
            // styling.
            editor.requireView().findViewById<ImageView>(R.id.ivDone).setImageResource(R.drawable.ic_checkmark)
            editor.requireView().findViewById<EditText>(R.id.etNote).setTextColor(ContextCompat.getColor(editor.requireContext(), R.color.black))
        }
    }

    /**
     * Only the state after a change is needed, so these callbacks stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
