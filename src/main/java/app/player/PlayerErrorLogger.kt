package app.player

object PlayerErrorLogger : (Throwable) -> Unit {
    /**
     * Passes every throwable to Timber.d; nothing is rethrown here.
     */
    override fun invoke(t: Throwable) {
        timber.log.Timber.d(t)
    }
}
