/*
 * Handles clicks on the podcast filter screen, picking the action by the mode fixed at
 * construction: 0 and 1 open a single-choice dialog of category or language names, and 2 clears
 * the search field. The fragment is held untyped and cast to FilterFragment on each click. Each
 * dialog lists an "all" entry, then names mapped from the view model's current category or
 * language list. It preselects the row whose text equals the shown label, and passes the fragment
 * and the underlying list to the selection handler.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.podcast.search.CategorySelectionHandler
import app.podcast.search.FilterFragment
import app.podcast.search.LanguageSelectionHandler
import app.util.CollectionUtils
import com.minolix.app.prod.R

class FilterDialogClickListener(@JvmField val mode: Int, @JvmField val fragment: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        val frag = fragment as FilterFragment
        when (mode) {
            0 -> {
                // An unset list value counts as empty, leaving only the "all" entry in the dialog.
                val categories = frag.viewModel.categoriesList.value ?: listOf()
                val selectedItem = frag.getString(R.string.select_category)
                val values =
                    listOf(frag.getString(R.string.all_categories)).plus(categories.map { it.category })
                // Preselect the entry matching the label currently shown
                val selectedCategory =
                    values.find { it == frag.requireView().findViewById<TextView>(R.id.tvCategory).text }
                // The handler gets categories, not values, so dialog row n shows the name of
                // categories[n - 1]. Row 0, the "all" entry, has no element in that list.
                CollectionUtils.showSingleChoiceDialogWithNeutral(
                    frag.requireContext(),
                    selectedItem,
                    values.toTypedArray(),
                    selectedCategory?.let { values.indexOf(it) } ?: 0,
                    CategorySelectionHandler(
                        frag,
                        categories
                    )
                )
            }
            1 -> {
                // Same flow as categories, with language names. If no label matches, index 0, the
                // "all" entry, is preselected.
                val languages = frag.viewModel.languagesList.value ?: listOf()
                val selectedItem = frag.getString(R.string.select_language)
                val values =
                    listOf(frag.getString(R.string.all_languages)).plus(languages.map { it.name })
                // Preselect the entry matching the label currently shown
                val selectedLanguage =
                    values.find { it == frag.requireView().findViewById<TextView>(R.id.tvLanguage).text }
                CollectionUtils.showSingleChoiceDialogWithNeutral(
                    frag.requireContext(),
                    selectedItem,
                    values.toTypedArray(),
                    selectedLanguage?.let { values.indexOf(it) } ?: 0,
                    LanguageSelectionHandler(
                        frag,
                        languages
                    )
                )
            }
            // Here clearing is mode 2, whereas the search screen's listener uses mode 0 for it.
            2 -> {
                val etSearch = frag.requireView().findViewById<EditText>(R.id.etSearch)
                etSearch.setText(null)
            }
            else -> throw NullPointerException()
        }
    }
}
