/*
 * Shows category tiles laid out in columns of three, each with a title, an icon fetched with an
 * Access-Token header, and a divider. DiscoverAdapter fills it by calling setCategories and then
 * notifyDataSetChanged. onBindViewHolder fills each row and installs a CategoryClickListener,
 * which reaches back through the holder's adapter property to call onCategoryClick with the
 * category id.
 */
package app.books.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.ui.CategoryUiData
import app.navigation.BaseViewHolder
import app.util.hardSet
import app.util.hide
import app.extensions.inflate
import app.util.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.minolix.app.prod.R

class CategoryAdapter(
    val onCategoryClick: (id: String) -> Unit,
    private val token: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every position and is replaced wholesale by setCategories.
     */
    private val categories = mutableListOf<CategoryUiData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_category, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // CategoryViewHolder is the only holder onCreateViewHolder builds, so this cast holds.
        holder as CategoryViewHolder

        val category = categories[position]

        val itemView = holder.itemView
        val tvCategory = itemView.findViewById<TextView>(R.id.tvCategory)
        tvCategory.text = category.title

        // no divider under the bottom item of a column or under the last item
        val bottomDiv = itemView.findViewById<View>(R.id.bottomDiv)
        // Example with 7 items: positions 2 and 5 end a column of three and hide the divider,
        // position 6 is the last item and hides it, and the rest show it.
        val isLastForItemCount = (holder.adapterPosition + 1) % NUMBER_OF_COLUMNS != 0
        if (isLastForItemCount) {
            if (holder.adapterPosition == holder.adapter.categories.lastIndex) {
                bottomDiv hide true
            } else {
                bottomDiv show true
            }
        } else {
            bottomDiv hide true
        }

        // The adapter's token goes out as an Access-Token header on every icon request.
        category.iconUrl?.let { url ->
            val glideUrl = GlideUrl(
                url, LazyHeaders
                    .Builder()
                    .addHeader("Access-Token", holder.adapter.token)
                    .build()
            )

            val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)

            Glide.with(itemView)
                .asBitmap()
                .load(glideUrl)
                .into(ivIcon)
        } ?: itemView.findViewById<ImageView>(R.id.ivIcon).let { iv ->
            Glide.with(itemView).clear(iv)
            // With no URL, the pending load is cleared and the image emptied, so a recycled row
            // never keeps the previous category's icon.
            iv.setImageDrawable(null)
        }

        // The black tint is set on every bind, whether or not an icon was loaded.
        itemView.findViewById<ImageView>(R.id.ivIcon)
            .setColorFilter(ContextCompat.getColor(itemView.context, R.color.black))

        // A fresh listener per bind captures this row's category, so a recycled view reports the
        // id of the item it shows now.
        itemView.setOnClickListener(CategoryClickListener(holder, category))
    }

    override fun getItemCount() = categories.size

    fun setCategories(list: List<CategoryUiData>) {
        this.categories hardSet list
    }

    inner class CategoryViewHolder(view: View) : BaseViewHolder<CategoryUiData>(view) {
        val adapter: CategoryAdapter get() = this@CategoryAdapter
    }

    companion object {
        private const val NUMBER_OF_COLUMNS = 3
    }

}
