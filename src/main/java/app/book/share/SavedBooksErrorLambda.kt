package app.book.share

object SavedBooksErrorLambda : (Throwable) -> Unit {
    /**
     * On failure savedBooksCount keeps its previous value; only the error is passed on.
     */
    override fun invoke(throwable: Throwable): Unit = i1.a.a.d.d(throwable)
}
