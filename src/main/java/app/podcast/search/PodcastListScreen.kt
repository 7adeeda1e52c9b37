/*
 * Cicerone screen that builds a FilterFragment whose arguments carry the category, language and
 * author ids under fixed string keys.
 */
package app.podcast.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class PodcastListScreen(
    val categoryId: String?,
    val languageId: String?,
    val authorId: String?,
) : SupportAppScreen() {

    override fun getFragment(): Fragment = createFragment()

    fun createFragment(): Fragment = FilterFragment().apply {
        arguments = Bundle().apply {
            // A null id is stored as a null value, so getString on these keys returns null.
            putString("category_id", categoryId)
            putString("language_id", languageId)
            putString("author_id", authorId)
        }
    }
}
