package app.player.ui

object PlayerErrorLogger2 : (Throwable) -> Unit {
    /**
     * Passes every throwable to Timber.d; nothing is rethrown here.
     */
    override fun invoke(t: Throwable) {
        timber.log.Timber.d(t)
    }
}
