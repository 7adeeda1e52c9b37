/*
 * Publishes whether each connectivity update is in the connected state to the shared network-state
 * subject, then writes a debug log line.
 */
package app.player

import android.net.NetworkInfo
import app.auth.state.AuthStatus
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

object NetworkStateLogger : (Connectivity) -> Unit {
    override fun invoke(connectivity: Connectivity) {
        AuthStatus.networkStateSubject.onNext(connectivity.state() == NetworkInfo.State.CONNECTED)
        timber.log.Timber.d("----->> Is network connected == $connectivity")
    }
}
