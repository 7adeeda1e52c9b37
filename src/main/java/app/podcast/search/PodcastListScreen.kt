package app.podcast.search

import android.os.Bundle
import app.navigation.BaseScreen
import androidx.fragment.app.Fragment

class PodcastListScreen(
    val categoryId: String?,
    val languageId: String?,
    val authorId: String?,
) : BaseScreen() {

    override fun createFragment(): Fragment = FilterFragment().apply {
        // Null ids are still put, so each key exists in the bundle with a null value.
        arguments = Bundle().apply {
            putString("category_id", categoryId)
            putString("language_id", languageId)
            putString("author_id", authorId)
        }
    }
}
