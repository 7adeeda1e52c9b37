package app.notes

internal object LogSubscribeErrorHandler : (Throwable) -> Unit {
    /**
     * This is stateless and shared. Every Throwable passes straight to i1.a.a.d.d.
     */
    override fun invoke(throwable: Throwable) = i1.a.a.d.d(throwable)
}
