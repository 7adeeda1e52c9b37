package app.library.state

/**
 * Stateless, so one instance serves every (Throwable) -> Unit handler.
 */
object LogThrowable : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        i1.a.a.d.d(t)
    }
}
