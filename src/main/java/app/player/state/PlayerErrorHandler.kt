package app.player.state

class PlayerErrorHandler(
    private val playerState: z0.p.p<Boolean>,
) : (Throwable) -> Unit {
    /**
     * Hands the error on, then passes false to the holder.
     */
    override fun invoke(data: Throwable) {
        timber.log.Timber.d(data)
        playerState.l(false)
    }

}
