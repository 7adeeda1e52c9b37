package h.a.a.a.a.f.n.selectepisodes

/**
 * Same body as LogWarningHandler; it passes the throwable to i1.a.a.d.d.
 */
object LogWarningFallbackHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        i1.a.a.d.d(e)
    }
}
