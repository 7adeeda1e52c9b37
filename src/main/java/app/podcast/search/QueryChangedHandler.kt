/*
 * Stores a new query on the view model and reruns the search with it plus the selected category
 * and language.
 */
package app.podcast.search

class QueryChangedHandler(private val viewModel: NoteEditor) : (String?) -> Unit {

    override fun invoke(type: String?) {
        viewModel.query.value = type

        viewModel.search(
            eventName = viewModel.query.value.orEmpty(),
            categoryId = viewModel.selectedCategory.value?.id,
            languageId = viewModel.selectedLanguage.value?.id
        )
    }
}
