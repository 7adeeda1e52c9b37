package app.notes

internal object LogErrorHandler : (Throwable) -> Unit {
    /**
     * This is stateless, so one shared instance serves every caller. It forwards each Throwable to
     * i1.a.a.d.d unchanged.
     */
    override fun invoke(e: Throwable) = i1.a.a.d.d(e)
}
