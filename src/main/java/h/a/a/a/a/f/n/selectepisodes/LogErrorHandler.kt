package h.a.a.a.a.f.n.selectepisodes

/**
 * Differs from LogWarningHandler only in calling i1.a.a.d.b instead of d.
 */
object LogErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        i1.a.a.d.b(e)
    }
}
