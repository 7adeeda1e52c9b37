package app.search.filter

import android.widget.TextView
import com.minolix.app.prod.R

class LanguageSelectedHandler(private val owner: SearchFragment,private val languages: List<String>) : (Int) -> Unit {

    /**
     * input indexes languages, and an out-of-range index throws. first() throws if no id maps to
     * that name.
     */
    override fun invoke(input: Int) {
        owner.requireView().findViewById<TextView>(R.id.tvLanguage).apply {
            text = languages[input]
        }
        owner.viewModel.apply {
            // Index 0 is the "all" entry (no filter); otherwise look up the id of the selected name
            val key = if (input == 0) null else owner.viewModel.languageNamesById.filterValues { it == languages[input] }.keys.first()
            languageId = key
            // Offset 0 restarts the results from the first page.
            search(query, categoryId, languageId, authorId, narratorId, 0)
        }
    }
}
