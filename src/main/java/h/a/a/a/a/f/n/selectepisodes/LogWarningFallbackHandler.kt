package h.a.a.a.a.f.n.selectepisodes

/**
 * Same body as LogWarningHandler; it passes the throwable to Timber.d.
 */
object LogWarningFallbackHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        timber.log.Timber.d(e)
    }
}
