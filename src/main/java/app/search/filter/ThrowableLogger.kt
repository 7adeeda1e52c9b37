package app.search.filter

object ThrowableLogger : (Throwable) -> Unit {

    /**
     * Same as ErrorLogger: forwards to i1.a.a.d.d and returns without rethrowing.
     */
    override fun invoke(input: Throwable) {
        i1.a.a.d.d(input)
    }
}
