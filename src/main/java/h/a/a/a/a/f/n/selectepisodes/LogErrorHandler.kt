package h.a.a.a.a.f.n.selectepisodes

/**
 * Differs from LogWarningHandler only in calling Timber.e instead of d.
 */
object LogErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        timber.log.Timber.e(e)
    }
}
