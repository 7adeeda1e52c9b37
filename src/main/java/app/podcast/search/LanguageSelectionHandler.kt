/*
 * Applies a picked position as the selected language, then reruns the search with the current
 * query and the selected category.
 */
package app.podcast.search

import app.data.model.LanguageDomainModel

class LanguageSelectionHandler(private val screen: FilterFragment, private val languages: List<LanguageDomainModel>) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Position 0 clears the language filter, and other positions are shifted by one, so
        // position 2 selects languages[1].
        screen.searchViewModel().selectedLanguage.value = if (position == 0) null else languages[position - 1]
        screen.searchViewModel().search(
            eventName = screen.searchViewModel().query.value.orEmpty(),
            categoryId = screen.searchViewModel().selectedCategory.value?.id,
            languageId = screen.searchViewModel().selectedLanguage.value?.id
        )
    }
}
