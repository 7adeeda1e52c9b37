package app.navigation

/**
 * Implementing Function1 lets this object be passed wherever a (Throwable) -> Unit callback is
 * expected.
 */
object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        i1.a.a.d.d(p1)
    }
}
