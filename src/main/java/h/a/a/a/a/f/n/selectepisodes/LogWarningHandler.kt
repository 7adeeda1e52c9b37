package h.a.a.a.a.f.n.selectepisodes

/**
 * Stateless error callback that only forwards the throwable to i1.a.a.d.d.
 */
object LogWarningHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        i1.a.a.d.d(e)
    }
}
