package app.book.share

class SavedBooksCountLambda(private val viewModel: BookDetailsViewModel) : (List<String>) -> Unit {
    override fun invoke(savedIds: List<String>) {
        // Only the count is kept, not the ids; an empty list gives zero.
        viewModel.savedBooksCount = savedIds.size
        i1.a.a.d.a("----->> New saved books count: ${savedIds.size}")
    }
}
