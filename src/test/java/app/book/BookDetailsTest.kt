package app.book

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.backend.BackendStore
import androidx.recyclerview.widget.RecyclerView
import app.account.AuthPrefs
import app.auth.state.AuthStatus
import app.data.repository.auth.AuthRepository
import app.home.await
import app.home.languageChosen
import app.home.laidOut
import app.home.text
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Book details in the running app, opened from Discover, for a reader signed in with a one-time code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsTest {

    @get:Rule
    val app = RunningApp()

    private lateinit var me: BackendStore.Account

    /** Signed in, the details of Discover's newest book number [index] shown. */
    private fun details(index: Int): View {
        me = app.signIn()
        languageChosen()
        val activity = app.launch()
        AuthStatus.networkStateSubject.onNext(true)
        val discover = activity.findViewById<RecyclerView>(R.id.rvDiscover)
        app.await { discover.adapter!!.itemCount > 0 }
        discover.laidOut().getChildAt(1).findViewById<RecyclerView>(R.id.rvHorizontal).laidOut().getChildAt(index).performClick()
        app.idle()
        val details = activity.currentFragment()!!.requireView()
        app.await { details.text(R.id.tvTitle).isNotEmpty() }
        return details
    }

    @Test
    fun aSignedInReaderPutsTheBookOnTheWishlist() {
        val details = details(0)
        val activity = details.context
        assertEquals(activity.getString(R.string.to_wishlist), details.text(R.id.btnWishlist))
        details.findViewById<TextView>(R.id.btnWishlist).performClick()
        app.await { details.text(R.id.btnWishlist) == activity.getString(R.string.in_wishlist) }
        assertEquals(activity.getString(R.string.in_wishlist), details.text(R.id.btnWishlist))
    }

    @Test
    fun aSignedInReaderGetsTheBookAndLikesIt() {
        val details = details(1)
        details.findViewById<View>(R.id.btnGetBook).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { !details.findViewById<View>(R.id.btnGetBook).isVisible }
        assertEquals(listOf("b2"), synchronized(app.server.store) { me.library.toList() })
        assertTrue(details.findViewById<View>(R.id.tvLikes).isEnabled)
        val likes = details.text(R.id.tvLikes)
        details.findViewById<View>(R.id.tvLikes).performClick()
        app.await { details.text(R.id.tvLikes) != likes }
        assertTrue(synchronized(app.server.store) { "b2" in me.likedBooks })
        assertTrue(details.text(R.id.tvLikes) != likes)
    }
}

/**
 * Signs the catalog's reader in with a one-time code, as the sign-in screen does (the server allows one code a minute:
 * later tests of the class get the stored session back); returns the server's account.
 */
fun RunningApp.signIn(): BackendStore.Account {
    val koin = KoinContextHandler.get()
    val prefs = koin.get<AuthPrefs>().sharedPrefs
    session?.let { stored -> prefs.edit().apply { stored.forEach { (key, value) -> putString(key, value as String?) } }.commit() } ?: run {
        val auth = koin.get<AuthRepository>()
        val otpId = auth.requestCode("reader@example.com", "").blockingGet()
        auth.authenticate(otpId, server.lastCode("reader@example.com")!!, koin.get<AuthPrefs>().vendorId() ?: "").blockingAwait()
        session = prefs.all.filterKeys { it.endsWith("_PREFS_KEY") && prefs.all[it] is String }
    }
    return synchronized(server.store) { server.store.accountFor(koin.get<AuthPrefs>().getAccessToken())!! }
}

private var session: Map<String, *>? = null
