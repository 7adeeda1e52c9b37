package app.episode.detail.actions

object LogFailureHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Same body as LogThrowableHandler; the loading flag is not cleared.
        i1.a.a.d.d(error)
    }
}
