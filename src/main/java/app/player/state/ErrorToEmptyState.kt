/*
 * Swallows any error and emits a PlayerInfo built only from the paused flag, passed as
 * isInternetConnected.
 */
package app.player.state

import h.a.a.b.d.playback.PlayerInfo
import io.reactivex.Single
import io.reactivex.functions.Function

class ErrorToEmptyState(val paused: Boolean) : Function<Throwable, Single<PlayerInfo>> {
    override fun apply(throwable: Throwable): Single<PlayerInfo> {
        val emptyState = PlayerInfo(isInternetConnected = paused)
        return Single.just(emptyState)
    }
}
