/*
 * On each tick, clears the stored sleep timer to 0 and stops playback.
 */
package app.episodes.list

internal class ResetPositionHandler(private val player: PlayerController) : ((Long) -> Unit) {

    override fun invoke(tick: Long) {
        player.playerSettingsManager.setSleepTimer(0)
        player.stop()
    }
}
