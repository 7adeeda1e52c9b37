package app.book.share

object CreditsErrorLambda : (Throwable) -> Unit {
    /**
     * Credit load failures are only passed on; no state changes here.
     */
    override fun invoke(throwable: Throwable): Unit = i1.a.a.d.d(throwable)
}
