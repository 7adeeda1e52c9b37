/*
 * Forwards a click on a category tile to the owning CategoryAdapter's onCategoryClick with that
 * category's categoryId.
 */
package app.books.adapter

import android.view.View
import app.model.ui.CategoryUiData

class CategoryClickListener(
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val category: CategoryUiData
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onCategoryClick(category.categoryId)
    }
}
