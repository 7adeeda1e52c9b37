package app.auth.state

import android.content.Context
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.Observable

/**
 * Whether the device is online: [observable] follows what App's foreground watch last saw,
 * [observe] asks the system now and follows it.
 */
object NetworkStatusObserver {

    val observable: Observable<Boolean> get() = AuthStatus.networkStateSubject

    fun observe(context: Context): Observable<Boolean> =
        ReactiveNetwork.observeNetworkConnectivity(context)
            .map { it.state() == NetworkInfo.State.CONNECTED }
}
