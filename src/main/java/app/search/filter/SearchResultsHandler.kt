/*
 * Copies loaded filter options into the view model: category and language names keyed by id, and
 * the author list.
 */
package app.search.filter

import app.data.model.AuthorDomainData
import app.data.model.CategoryDomainModel
import app.data.model.LanguageDomainModel

class SearchResultsHandler(private val owner: FilterViewModel) : (Triple<List<CategoryDomainModel>, List<LanguageDomainModel>, List<AuthorDomainData>>) -> Unit {

    override fun invoke(input: Triple<List<CategoryDomainModel>, List<LanguageDomainModel>, List<AuthorDomainData>>) {
        input.first.forEach {
            owner.categoryNamesById[it.id] = it.category
        }
        input.second.forEach {
            owner.languageNamesById[it.id] = it.name
        }
        owner.authors = input.third
        // postValue works from any thread, and it runs last so observers find the maps already
        // filled.
        owner.filtersLoaded.postValue(true)
    }
}
