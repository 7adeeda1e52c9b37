/*
 * Logs a Throwable through Timber at debug level and posts false to the LiveData; postValue also
 * works off the main thread.
 */
package app.player.state

import androidx.lifecycle.MutableLiveData

class PlayerErrorHandler(
    private val playerState: MutableLiveData<Boolean>,
) : (Throwable) -> Unit {
    override fun invoke(data: Throwable) {
        timber.log.Timber.d(data)
        playerState.postValue(false)
    }

}
