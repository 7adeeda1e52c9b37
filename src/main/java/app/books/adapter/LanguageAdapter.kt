/*
 * Shows a row of language labels. DiscoverAdapter fills it by calling setLanguages and then
 * notifyDataSetChanged. Each bound row gets a LanguageClickListener, which calls onLanguageClick
 * with the language id through the holder's adapter property.
 */
package app.books.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ui.LanguageUiData
import app.navigation.BaseViewHolder
import app.util.hardSet
import app.extensions.inflate
import com.minolix.app.prod.R

class LanguageAdapter(
    val onLanguageClick: (id: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val languages = mutableListOf<LanguageUiData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_language, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LanguageViewHolder is the only holder created, so the cast holds.
        holder as LanguageViewHolder

        val language = languages[position]

        val itemView = holder.itemView
        val tvLanguage = itemView.findViewById<TextView>(R.id.tvLanguage)
        tvLanguage.text = language.title

        // Rebuilt on each bind so a recycled row reports the language it currently shows.
        itemView.setOnClickListener(LanguageClickListener(holder, language))
    }

    override fun getItemCount() = languages.size

    fun setLanguages(list: List<LanguageUiData>) {
        this.languages hardSet list
    }

    inner class LanguageViewHolder(view: View) : BaseViewHolder<LanguageUiData>(view) {
        /**
         * Lets LanguageClickListener reach onLanguageClick from a holder.
         */
        val adapter: LanguageAdapter get() = this@LanguageAdapter
    }

}
