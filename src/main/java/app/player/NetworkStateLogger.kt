package app.player

import android.net.NetworkInfo
import app.auth.state.AuthStatus

object NetworkStateLogger : (h.g.a.a.a.a.a) -> Unit {
    override fun invoke(connectivity: h.g.a.a.a.a.a) {
        // Only CONNECTED counts as connected; CONNECTING and other states publish false.
        AuthStatus.networkConnected.onNext(connectivity.a_4 == NetworkInfo.State.CONNECTED)
        timber.log.Timber.d("----->> Is network connected == $connectivity")
    }
}
