/*
 * RecyclerView adapter that lists language models and marks one as selected with a check icon and
 * a black title. Selection starts at initialLanguageId and moves when a row is tapped. The tapped
 * model is reported through onLanguageClick, and only the previously selected row is rebound.
 */
package app.settings.language

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.navigation.BaseViewHolder
import com.minolix.app.prod.R

// Kotlin class: app.settings.language.LanguageListAdapter
class LanguageListAdapter(
    private val onLanguageClick: (LanguageModel) -> Unit,
    private val initialLanguageId: Int
) : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    val languages = mutableListOf<LanguageModel>()
    private var selectedLanguageId = initialLanguageId

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model = languages[position]
        val context = holder.itemView.context
        val checkIcon = holder.containerView.findViewById<ImageView>(R.id.ivCheck)
        // Every bind first resets the row to the unselected look, because a recycled view may
        // still carry another row's highlight.
        checkIcon.visibility = View.GONE
        val titleView = holder.containerView.findViewById<TextView>(R.id.tvTitle)
        titleView.setTextColor(context.getColorStateList(R.color.unselect_language))
        titleView.text = model.name
        // The selected language is highlighted on every bind
        if (model.id == selectedLanguageId) {
            checkIcon.visibility = View.VISIBLE
            titleView.setTextColor(context.getColorStateList(R.color.black))
        }
        holder.itemView.setOnClickListener {
            holder.containerView.findViewById<ImageView>(R.id.ivCheck).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.tvTitle).setTextColor(context.getColorStateList(R.color.black))
            onLanguageClick(model)
            // Rebind the previously selected row so it loses its highlight
            if (selectedLanguageId != model.id) {
                // Example: with id 2 selected at position 1, tapping id 5 finds position 1, stores
                // 5 and rebinds position 1, which now draws unselected. A result of -1 means the
                // old id is not in the list, so nothing is rebound.
                val previousPosition = languages.indexOfFirst { it.id == selectedLanguageId }
                selectedLanguageId = model.id
                if (previousPosition != -1) notifyItemChanged(previousPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = parent.inflate(R.layout.list_item_choose_language)
        return LanguageViewHolder(view)
    }

    inner class LanguageViewHolder(view: View) : BaseViewHolder<LanguageModel>(view) {
        /**
         * bind does nothing; all drawing happens in onBindViewHolder.
         */
        override fun bind(item: LanguageModel) = Unit
    }
}
