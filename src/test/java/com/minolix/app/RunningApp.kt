package com.minolix.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.backend.BackendServer
import com.minolix.app.presentation.flow.main.MainActivity
import com.squareup.leakcanary.internal.LeakCanaryInternals
import org.junit.rules.ExternalResource
import java.time.Duration
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.android.controller.ActivityController

/**
 * The running app for tests that name App (@Config(application = App::class)): the stand-in backend that App's API
 * client points at (started once, it sets api.base.url), and App's process-wide state (the activity on the
 * router, Koin, LeakCanary) undone after each test, as a new process would have it.
 */
class RunningApp : ExternalResource() {

    val server: BackendServer get() = backend

    override fun before() {
        backend.baseUrl
    }

    private var controller: ActivityController<MainActivity>? = null

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        // the process lifecycle's delayed stop, then a new process's lifecycle for the next App to watch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val owner = ProcessLifecycleOwner.get()
        ProcessLifecycleOwner::class.java.getDeclaredField("mRegistry").apply { isAccessible = true }.set(owner, LifecycleRegistry(owner))
        stopKoin()
        LeakCanaryInternals.installedRefWatcher = null
    }

    /** MainActivity started as the launcher starts it (or with [intent]), with its first screen shown. */
    fun launch(intent: Intent? = null): MainActivity {
        // the device's part: the manifest's providers made (the process lifecycle that App watches), a network up
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(network)
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controller = started
        idle()
        return started.get()
    }

    /** Runs what the main thread has queued, network answers included. */
    fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    companion object {
        private val backend: BackendServer by lazy { BackendServer.start() }
    }
}
