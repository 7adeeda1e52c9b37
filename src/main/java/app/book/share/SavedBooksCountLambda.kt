/*
 * Success callback that stores the number of saved ids as the view model's saved-book count and
 * logs it.
 */
package app.book.share

import timber.log.Timber

class SavedBooksCountLambda(private val viewModel: BookDetailsViewModel) : (List<String>) -> Unit {
    override fun invoke(savedIds: List<String>) {
        viewModel.savedBooksCount = savedIds.size
        Timber.d("----->> New saved books count: ${savedIds.size}")
    }
}
