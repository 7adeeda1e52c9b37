/*
 * Handles clicks on the search screen's filter controls, choosing the action by the integer mode
 * fixed at construction: 0 clears the search field, while 1 and 2 open a single-choice dialog of
 * category or language names. The fragment is stored untyped and cast to SearchFragment on every
 * click. Each dialog lists an "all" entry followed by the view model's names. It preselects the
 * row matching the label now shown, and gives a handler the fragment and that same list.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.search.filter.CategorySelectedHandler
import app.search.filter.FilterViewModel
import app.search.filter.LanguageSelectedHandler
import app.search.filter.SearchFragment
import app.util.CollectionUtils
import com.minolix.app.prod.R

class FilterClickListener(@JvmField val mode: Int, @JvmField val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast runs on each click, so a fragment of another type fails only when a control is
        // clicked.
        val frag = fragment as SearchFragment
        when (mode) {
            0 -> {
                val etSearch = frag.requireView().findViewById<EditText>(R.id.etSearch)
                etSearch.text.clear()
            }

            1 -> {
                val selectedItem =
                    frag.getString(R.string.select_category)
                // Entry 0 is the "all" label and the names follow it in the map's iteration order.
                // The handler receives this same list, so a dialog position indexes it directly.
                val values =
                    listOf(frag.getString(R.string.all_categories)).plus((frag.viewModel as FilterViewModel).categoryNamesById.values)
                // Preselect the entry matching the label currently shown
                val selectedCategory =
                    values.find { it == frag.requireView().findViewById<TextView>(R.id.tvCategory).text }
                // Preselection example: with values [All, News, Music] and the label showing
                // "Music", the index is 2. With no matching label it is 0, and with duplicate
                // names the first one wins.
                CollectionUtils.showSingleChoiceDialogWithNeutral(
                    frag.requireContext(),
                    selectedItem,
                    values.toTypedArray(),
                    selectedCategory?.let { values.indexOf(it) } ?: 0,
                    CategorySelectedHandler(
                        frag,
                        values
                    )
                )
            }

            2 -> {
                val selectedItem =
                    frag.getString(R.string.select_language)
                val values =
                    listOf(frag.getString(R.string.all_languages)).plus((frag.viewModel as FilterViewModel).languageNamesById.values)
                // Preselect the entry matching the label currently shown
                val selectedLanguage =
                    values.find { it == frag.requireView().findViewById<TextView>(R.id.tvLanguage).text }
                CollectionUtils.showSingleChoiceDialogWithNeutral(
                    frag.requireContext(),
                    selectedItem,
                    values.toTypedArray(),
                    selectedLanguage?.let { values.indexOf(it) } ?: 0,
                    LanguageSelectedHandler(
                        frag,
                        values
                    )
                )
            }

            else -> throw NullPointerException()
        }
    }
}
