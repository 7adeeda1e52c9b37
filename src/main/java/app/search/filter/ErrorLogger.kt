package app.search.filter

object ErrorLogger : (Throwable) -> Unit {

    /**
     * Forwards the throwable to i1.a.a.d.d and returns without rethrowing.
     */
    override fun invoke(input: Throwable) {
        i1.a.a.d.d(input)
    }
}
