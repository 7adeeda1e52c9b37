package app.player.state

class PlayerErrorHandler(
    private val playerState: z0.p.p<Boolean>,
) : (Throwable) -> Unit {
    /**
     * Hands the error on, then passes false to the holder.
     */
    override fun invoke(data: Throwable) {
        i1.a.a.d.d(data)
        playerState.l(false)
    }

}
