/*
 * Takes the loaded category and language lists and publishes both on the view model. It then
 * preselects the entries whose ids match the view model's categoryId and languageId.
 */
package app.podcast.search

import androidx.lifecycle.MutableLiveData
import app.data.model.LanguageDomainModel
import app.data.model.podcast.PodcastCategory
import io.reactivex.functions.BiFunction

class FilterDataCombiner(private val viewModel: NoteEditor) : BiFunction<List<PodcastCategory>, List<LanguageDomainModel>, Unit> {

    /**
     * The casts assume the exposed lists are MutableLiveData, and setting value on LiveData must
     * happen on the main thread.
     */
    override fun apply(categories: List<app.data.model.podcast.PodcastCategory>, languages: List<app.data.model.LanguageDomainModel>) {
        (viewModel.categoriesList as MutableLiveData<List<PodcastCategory>>).value = categories
        (viewModel.languagesList as MutableLiveData<List<LanguageDomainModel>>).value = languages

        // Preselect the category and language matching the ids held by the view model
        viewModel.selectedCategory.value = categories.find { it.id == viewModel.categoryId }
        // find yields null when no entry matches the held id, so that selection stays empty.
        viewModel.selectedLanguage.value = languages.find { it.id == viewModel.languageId }
    }
}
