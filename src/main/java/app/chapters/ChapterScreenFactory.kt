/*
 * Builds the chapter list screen and puts the book id in the fragment's arguments under the key
 * "bookId".
 */
package app.chapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ChapterScreenFactory(private val bookId: String) : SupportAppScreen() {

    override fun getFragment(): Fragment {
        return ChapterListFragment().apply { arguments = Bundle().apply { putString("bookId", bookId) } }
    }
}
