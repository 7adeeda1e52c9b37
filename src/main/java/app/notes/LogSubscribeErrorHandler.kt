package app.notes

internal object LogSubscribeErrorHandler : (Throwable) -> Unit {
    /**
     * This is stateless and shared. Every Throwable passes straight to Timber.d.
     */
    override fun invoke(throwable: Throwable) = timber.log.Timber.d(throwable)
}
