/*
 * Navigation screen carrying four optional filter ids; getFragment builds a new SearchFragment on
 * each call and puts the ids into its arguments.
 */
package app.search.filter

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SearchResultsScreen : SupportAppScreen {

    val categoryId: String?
    val languageId: String?
    val authorId: String?
    val narratorId: String?

    constructor(categoryId: String?, languageId: String?, authorId: String?, narratorId: String?) {
        this.categoryId = categoryId
        this.languageId = languageId
        this.authorId = authorId
        this.narratorId = narratorId
    }

    override fun getFragment(): Fragment {
        val searchFragment = SearchFragment()
        val args = Bundle()
        // A null id is stored under its key as a null string, so reading it with getString returns
        // null.
        args.putString("category_id", categoryId)
        args.putString("language_id", languageId)
        args.putString("author_id", authorId)
        args.putString("narrator_id", narratorId)
        searchFragment.arguments = args
        return searchFragment
    }
}
