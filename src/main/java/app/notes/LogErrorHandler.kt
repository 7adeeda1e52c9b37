package app.notes

internal object LogErrorHandler : (Throwable) -> Unit {
    /**
     * This is stateless, so one shared instance serves every caller. It forwards each Throwable to
     * Timber.d unchanged.
     */
    override fun invoke(e: Throwable) = timber.log.Timber.d(e)
}
