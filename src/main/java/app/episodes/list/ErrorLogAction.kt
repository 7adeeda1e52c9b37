package app.episodes.list

/**
 * Stateless handler; passes the error to Timber.d and nothing else.
 */
internal object ErrorLogAction : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        timber.log.Timber.d(it)
    }
}
