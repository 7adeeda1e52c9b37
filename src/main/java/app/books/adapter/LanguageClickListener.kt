/*
 * Forwards a click on a language label to the owning LanguageAdapter's onLanguageClick with its
 * languageId.
 */
package app.books.adapter

import android.view.View
import app.model.ui.LanguageUiData

class LanguageClickListener(
    private val holder: LanguageAdapter.LanguageViewHolder,
    private val language: LanguageUiData) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onLanguageClick(language.languageId)
    }
}
