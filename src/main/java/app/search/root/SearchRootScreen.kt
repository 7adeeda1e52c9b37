/*
 * Navigation screen that opens SearchRootFragment with the requested tab and optional filter ids
 * packed into its arguments.
 */
package app.search.root

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SearchRootScreen : SupportAppScreen {

    val isBookSearch: Boolean?
    val categoryId: String?
    val languageId: String?
    val authorId: String?
    val narratorId: String?

    constructor(book: Boolean?, categoryId: String?, languageId: String?, authorId: String?, narratorId: String?) {
        isBookSearch = book
        this.categoryId = categoryId
        this.languageId = languageId
        this.authorId = authorId
        this.narratorId = narratorId
    }

    override fun getFragment(): Fragment {
        // A new fragment and bundle are built on every call.
        val searchRootFragment = SearchRootFragment()
        val args = Bundle()
        // Stored as the index of the tab to open: 0 = audiobooks, 1 = podcasts
        args.putInt("is_book_search", if(isBookSearch == true){ 0 } else { 1 })
        // Null ids are stored as null entries and read back as null.
        args.putString("category_id", categoryId)
        args.putString("language_id", languageId)
        args.putString("author_id", authorId)
        args.putString("narrator_id", narratorId)
        searchRootFragment.arguments = args
        return searchRootFragment
    }
}
