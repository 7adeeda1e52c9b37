package app.episodes.list

internal object SetupErrorLogAction : ((Throwable) -> Unit) {
    /**
     * Stateless handler; passes the error to i1.a.a.d.d and nothing else.
     */
    override fun invoke(it: Throwable) {
        i1.a.a.d.d(it)
    }
}
