package h.a.a.a.a.f.n.selectepisodes

/**
 * Stateless error callback that only forwards the throwable to Timber.d.
 */
object LogWarningHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        timber.log.Timber.d(e)
    }
}
