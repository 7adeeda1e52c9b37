package app.episodes.list

internal object PlaybackErrorLogAction : ((Throwable) -> Unit) {
    /**
     * Stateless handler; passes the error to Timber.d and nothing else.
     */
    override fun invoke(it: Throwable) {
        timber.log.Timber.d(it)
    }
}
