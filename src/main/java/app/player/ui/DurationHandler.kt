/*
 * Posts a reported duration to the view model and clears its loading flag.
 */
package app.player.ui

class DurationHandler(private val owner: PlayerViewModel) : (Long) -> Unit {
    override fun invoke(t: Long) {
        owner.duration.postValue(t)
        owner.loading.postValue(false)
    }
}
