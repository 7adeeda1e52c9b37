package app.book.share

object ReloadErrorLambda : (Throwable) -> Unit {
    /**
     * Reload failures are only passed on; no retry is started here.
     */
    override fun invoke(throwable: Throwable): Unit = i1.a.a.d.d(throwable)
}
