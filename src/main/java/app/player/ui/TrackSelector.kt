/*
 * Applies a sleep-timer choice by saving and publishing the value, then restarting the player's
 * timer with it.
 */
package app.player.ui

class TrackSelector(private val owner: PlayerFragment, private val strings: Array<String>) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The first entry gives 0, the last gives -1, and the others are parsed from their label.
        val index = when (position) {
            0 -> 0
            strings.lastIndex -> -1
            else -> owner.parseSleepTimer(strings[position])
        }
        with (PlayerFragment.viewModelOf(owner)) {
            settings.setSleepTimer(index)
            sleepTimer.postValue(index)
            player.cancelSleepTimer()
            player.startSleepTimer(index)
        }
    }
}
