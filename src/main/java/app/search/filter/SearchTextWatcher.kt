/*
 * Reacts to edits of the search field by showing the clear icon for non-empty text and emitting
 * the query.
 */
package app.search.filter

import android.widget.EditText
import android.widget.ImageView
import app.util.setVisible
import com.minolix.app.prod.R

class SearchTextWatcher(private val owner: SearchFragment) : android.text.TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: android.text.Editable?) {
        owner.requireView().findViewById<ImageView>(R.id.ivClear).setVisible(!s.isNullOrEmpty())
        // Only edits made while etSearch has focus reach querySubject, so text set while the field
        // is unfocused is not pushed.
        if (owner.requireView().findViewById<EditText>(R.id.etSearch).hasFocus()) {
            owner.querySubject.onNext(s.toString())
        }
    }
}
