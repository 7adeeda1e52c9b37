package app.search.filter

import android.widget.TextView
import com.minolix.app.prod.R

class CategorySelectedHandler(private val owner: SearchFragment,private val categories: List<String>) : (Int) -> Unit {

    /**
     * input indexes categories, and an out-of-range index throws. first() throws if no id maps to
     * that name.
     */
    override fun invoke(input: Int) {
        owner.requireView().findViewById<TextView>(R.id.tvCategory).apply {
            text = categories[input]
        }
        owner.viewModel.apply {
            // Look up the id that belongs to the selected category name
            val key = owner.viewModel.categoryNamesById.filterValues { it == categories[input] }.keys.first()
            categoryId = key
            // Offset 0 restarts the results from the first page.
            search(query, categoryId, languageId, authorId, narratorId, 0)
        }
    }
}
