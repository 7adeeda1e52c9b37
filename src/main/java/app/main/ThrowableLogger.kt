package app.main

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are only logged here, never rethrown.
        i1.a.a.d.d(error)
    }
}
