/*
 * Forwards each received query string to the filter view model's onQueryChanged.
 */
package app.search.filter

class SearchQueryHandler(private val owner: FilterViewModel) : (String) -> Unit {

    override fun invoke(input: String) {
        owner.onQueryChanged(input)
    }
}
