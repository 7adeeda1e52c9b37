package app.player.ui

object PlayerErrorLogger2 : (Throwable) -> Unit {
    /**
     * Passes every throwable to i1.a.a.d.d; nothing is rethrown here.
     */
    override fun invoke(t: Throwable) {
        i1.a.a.d.d(t)
    }
}
