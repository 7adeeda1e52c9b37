/*
 * Applies a picked position as the search view model's selected category, then reruns the search
 * with the current query and the selected language.
 */
package app.podcast.search

import app.data.model.podcast.PodcastCategory

class CategorySelectionHandler(
    private val screen: FilterFragment,
    private val categories: List<PodcastCategory>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Position 0 clears the category filter, and other positions are shifted by one, so
        // position 3 selects categories[2].
        screen.searchViewModel().selectedCategory.value = if (position == 0) null else categories[position - 1]
        screen.searchViewModel().search(
            eventName = screen.searchViewModel().query.value.orEmpty(),
            categoryId = screen.searchViewModel().selectedCategory.value?.id,
            languageId = screen.searchViewModel().selectedLanguage.value?.id
        )
    }
}
