package com.minolix.app

import android.os.Looper
import app.backend.BackendServer
import com.minolix.app.presentation.flow.main.MainActivity
import com.squareup.leakcanary.internal.LeakCanaryInternals
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
        stopKoin()
        LeakCanaryInternals.installedRefWatcher = null
    }

    /** MainActivity started as the launcher starts it, with its first screen shown. */
    fun launch(): MainActivity {
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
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
