/*
 * Zero-argument callback that asks the fragment to check access to the stored book.
 */
package app.book.share

class ShowBookLambda(
    private val fragment: BookDetailsFragment,
    private val bookId: String
) : () -> Unit {
    override fun invoke(): Unit = fragment.checkBookAccess(bookId)
}
