package com.minolix.app

import android.content.Context
import android.content.Intent
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.backend.BackendServer
import app.backend.BackendStore
import com.google.android.exoplayer2.util.MimeTypes
import com.minolix.app.data.model.remote.auth.AuthResponse
import com.minolix.app.presentation.flow.main.MainActivity
import com.squareup.leakcanary.internal.LeakCanaryInternals
import org.junit.rules.ExternalResource
import java.time.Duration
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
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

    /** [intent] delivered to the running MainActivity, as the system delivers it to a singleTask activity. */
    fun newIntent(intent: Intent) {
        controller!!.newIntent(intent)
        idle()
    }

    /** Runs what the main thread has queued, network answers included. */
    fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /**
     * Signs the catalog's reader in through the server's code flow (once a JVM: the server gives one code a minute)
     * and stores the answer as AuthRepositoryImpl does, the language already chosen.
     */
    fun signInReader(): BackendStore.Account {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_RUN", false).commit()
        val store = backend.store
        val auth = session ?: store.authenticate(store.requestCode("reader@example.com", null, false).otpId,
            store.lastCode("reader@example.com")).also { session = it }
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("USER_ID_PREFS_KEY", auth.user.id).putString("ACCESS_TOKEN_PREFS_KEY", auth.token.access)
            .putString("REFRESH_TOKEN_PREFS_KEY", auth.token.refresh).commit()
        return store.accountFor(auth.token.access)!!
    }

    companion object {
        private val backend: BackendServer by lazy { BackendServer.start() }
        private var session: AuthResponse? = null
    }
}

/** The device's part for playback: a decoder for raw audio, as the emulator would have one. */
fun addRawAudioDecoder() {
    val decoder = "test.raw.decoder"
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(decoder).setCapabilities(
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_RAW) }).build()
    ).build())
    ShadowMediaCodec.addDecoder(decoder, ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
}
