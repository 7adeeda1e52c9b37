/*
 * Robolectric tests of the settings screen, opened by clicking tvCredits on Discover's toolbar:
 * the language, sign-out, the terms page, and what a reader without a plan may get. click() and
 * confirm() idle the main looper after each step, so transactions, dialogs and server answers have
 * run before the next step. The last test also reads the server's store directly, under its lock.
 */
package com.minolix.app

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.backend.ApiError
import app.home.await
import app.home.laidOut
import app.home.text
import app.home.HomeFragment
import app.webview.WebFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings from Discover's toolbar: the language, sign-out and the service's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsTest {

    @get:Rule
    val app = RunningApp()

    /**
     * Set by openSettings; clicking before calling it throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * Getters, not stored values: each use reads the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val languagePrefs get() = context.getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)

    /**
     * Runs before each test, so launch lands on Discover rather than the language picker.
     */
    @Before
    fun languageChosen() {
        languagePrefs.edit().putBoolean("IS_FIRST_RUN", false).commit()
    }

    private fun openSettings() {
        activity = app.launch()
        click(R.id.tvCredits)
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        app.idle()
    }

    private fun confirm() {
        // button1 is a platform AlertDialog's positive button; this presses it on whichever dialog
        // opened last.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        app.idle()
    }

    @Test
    fun changesTheLanguageAndRestarts() {
        openSettings()
        // The next line picks position 6 in the language dialog's list, which the assertions
        // expect to store the code fr.
        click(R.id.tvLanguage)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 6, 6)
        app.idle()
        confirm()
        // idle() runs only what is already due; advancing the clock 200 ms also runs work posted
        // with a delay up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("fr", languagePrefs.getString("CURRENT_LANGUAGE_CODE", null))
        assertTrue(languagePrefs.getBoolean("IS_SHOW_CHANGED_LANGUAGE", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signsOut() {
        val store = app.server.store
        // otpResendMillis = 0 lets a code be requested even if an earlier test in this JVM asked
        // for one. The store is shared, so the setting stays for the rest of the run.
        val login = store.authenticate(store.run { otpResendMillis = 0; requestCode("reader@example.com", null, false) }.otpId, app.server.lastCode("reader@example.com"))
        prefs.edit().putString("USER_ID_PREFS_KEY", login.user.id).putString("ACCESS_TOKEN_PREFS_KEY", login.token.access).commit()
        openSettings()
        click(R.id.tvSignIn)
        confirm()
        // Sign-out removes the stored user id, then starts MainActivity anew.
        assertFalse(prefs.contains("USER_ID_PREFS_KEY"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun opensTheTerms() {
        openSettings()
        click(R.id.tvTerms)
        assertTrue(activity.currentFragment() is WebFragment)
        assertEquals("https://www.service.example/terms", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Two presses: the first leaves the web page for settings, the second leaves settings for
        // Discover.
        click(R.id.ivBack)
        click(R.id.ivBack)
        assertTrue(activity.currentFragment() is HomeFragment)
    }

    @Test
    fun aReaderWithoutAPlanHasNoSubscriptionAndGetsOnlyFreeBooks() {
        val me = app.signInReader()
        // Marks the shared network subject online, whatever an earlier test left in it.
        AuthStatus.networkStateSubject.onNext(true)
        openSettings()
        val line = activity.findViewById<TextView>(R.id.tvSubscription)
        app.await { line.text.isNotEmpty() }
        assertEquals(context.getString(R.string.no_subscription), line.text.toString())
        click(R.id.ivBack)
        val upgrade = context.getString(R.string.upgrade_subscription)
        app.await { activity.findViewById<TextView>(R.id.tvCredits).text.contains(upgrade) }
        assertTrue(activity.findViewById<TextView>(R.id.tvCredits).text.contains(upgrade))
        // Discover's newest books: b4 (priced) first, b3 (free) last
        fun details(index: Int): View {
            // Index 1 of Discover's list is the newest-books row; b4 sits at index 0 and b3 at
            // index 3.
            activity.findViewById<RecyclerView>(R.id.rvDiscover).laidOut().getChildAt(1).findViewById<RecyclerView>(R.id.rvHorizontal)
                .laidOut().getChildAt(index).performClick()
            app.idle()
            return activity.currentFragment()!!.requireView().also { view -> app.await { view.text(R.id.tvTitle).isNotEmpty() } }
        }
        assertFalse(details(0).findViewById<View>(R.id.btnGetBook).isEnabled)
        // The server refuses the priced book with 403; the store is locked as the server's request
        // threads lock it.
        assertEquals(403, assertThrows(ApiError::class.java) { synchronized(app.server.store) { app.server.store.addToLibrary(me, listOf("b4")) } }.status)
        click(R.id.ivBack)
        details(3).findViewById<View>(R.id.btnGetBook).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The library changes on a server thread after the dialog is confirmed, so this waits for
        // it under the same lock.
        app.await { synchronized(app.server.store) { "b3" in me.library } }
        assertTrue(synchronized(app.server.store) { "b3" in me.library })
    }
}
