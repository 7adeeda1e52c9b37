package app.episodes.list

/**
 * Stateless handler; passes the error to i1.a.a.d.d and nothing else.
 */
internal object ErrorLogAction : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        i1.a.a.d.d(it)
    }
}
