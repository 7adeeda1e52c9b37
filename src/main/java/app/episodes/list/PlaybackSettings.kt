/*
 * Reads and writes playback preferences: speed defaults to 1.0 and the sleep timer to 0 when
 * unset, and setSleepTimer writes with apply, so the disk write is asynchronous.
 */
package app.episodes.list

import android.content.SharedPreferences

class PlaybackSettings(val sharedPreferences: SharedPreferences) {

    companion object {
        const val PREFERENCES_KEY_SLEEP_TIMER = "sleep_timer"
        const val PREFERENCES_KEY_SPEED = "speed"
    }

    fun getSpeed() = sharedPreferences.getFloat(PREFERENCES_KEY_SPEED, 1F)

    fun getSleepTimer(): Int {
        return sharedPreferences.getInt(PREFERENCES_KEY_SLEEP_TIMER, 0)
    }

    fun setSleepTimer(turnOffTime: Int) {
        sharedPreferences.edit().putInt(PREFERENCES_KEY_SLEEP_TIMER, turnOffTime).apply()
    }

}
