/*
 * Applies a speed picked from labels by persisting it, publishing it and setting it on the player.
 */
package app.player.ui

import java.util.regex.Pattern

/**
 * Handles speed change
 *
 */
class SpeedChangeHandler(private val owner: PlayerFragment, private val strings: Array<String>) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Removing every "x" turns "1.5x" into 1.5; a non-numeric label makes parseFloat throw.
        val speedValue = Pattern.compile("x").matcher(strings[position]).replaceAll("")
        val speed = java.lang.Float.parseFloat(speedValue)
        with(PlayerFragment.viewModelOf(owner)) {
            settings.sharedPreferences.edit().putFloat("speed", speed).apply()
            playbackSpeed.postValue(speed)
            player.setPlaybackSpeed(speed)
        }
    }
}
