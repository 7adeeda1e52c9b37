/*
 * After each edit, shows the clear button only while the field holds text, and pushes the text
 * into the view model's query input stream.
 */
package app.podcast.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import app.util.setVisible
import com.minolix.app.prod.R

class SearchTextWatcher(private val editText: EditText, private val screen: FilterFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        screen.requireView().findViewById<ImageView>(R.id.ivClear).setVisible(!editText.text.isNullOrEmpty())
        // The text is emitted only while the field has focus, so changes made while it is
        // unfocused reach no subscriber.
        screen.searchViewModel().searchQueryInput.takeIf { editText.hasFocus() }?.onNext(editText.text?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
