package app.book.share

object ShareErrorLambda : (Throwable) -> Unit {
    /**
     * Share failures are only passed on here; nothing is retried or shown.
     */
    override fun invoke(throwable: Throwable): Unit = i1.a.a.d.d(throwable)
}
