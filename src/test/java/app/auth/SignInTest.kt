/*
 * Robolectric tests that drive sign-in through the real views of MainActivity against the
 * in-process server of RunningApp. Each test starts with the first-run language screen turned off
 * and the resend delay at zero, then clicks and types by view id. Each ends by checking stored
 * preferences, error views or the relaunch intent. The helpers chain: openSignIn reaches the
 * e-mail or phone screen, requestCode adds the login and lands on the code screen, and enterCode
 * submits a code that a test takes from app.server.lastCode. Tests that change the store's timing
 * restore it afterwards.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.auth.login.EnterCodeFragment
import app.auth.login.LoginChooserFragment
import app.auth.login.PhoneSignInFragment
import app.settings.SettingsFragment
import com.google.android.material.textfield.TextInputLayout
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Sign-in by one-time code from the running app: Discover → Settings → Log in → e-mail or phone → code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SignInTest {

    @get:Rule
    val app = RunningApp()

    private lateinit var activity: MainActivity

    /**
     * Read again on each use. The name is the default shared preferences file, the package name
     * plus _preferences, where the sign-in assertions look.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().let {
        it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @Before
    fun start() {
        // commit, not apply, so the first-run flag is written before launch reads it and the app
        // opens without the language screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_RUN", false).commit()
        // A zero resend delay lets tests request codes back to back; only the rate-limit test
        // raises it, and only for one request.
        app.server.store.otpResendMillis = 0
        activity = app.launch()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idles after every action, so work posted to the main looper, such as responses and
        // navigation, finishes before the next assertion.
        app.idle()
    }

    private fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        app.idle()
    }

    /** From Discover's toolbar to the e-mail or the phone screen. */
    private fun openSignIn(byEmail: Boolean) {
        // The Discover toolbar's tvCredits leads to Settings; the next clicks pass through the
        // login chooser.
        click(R.id.tvCredits)
        assertTrue(activity.currentFragment() is SettingsFragment)
        click(R.id.tvSignIn)
        click(R.id.btnLogin)
        click(if (byEmail) R.id.btnEmail else R.id.btnPhoneNumber)
    }

    /** From Discover's toolbar to the code screen, by e-mail or by phone. */
    private fun requestCode(byEmail: Boolean, login: String) {
        openSignIn(byEmail)
        type(if (byEmail) R.id.etEmail else R.id.etPhoneNumber, login)
        click(R.id.btnContinue)
        assertTrue(activity.currentFragment() is EnterCodeFragment)
    }

    private fun enterCode(code: String) {
        type(R.id.otpInput, code)
        click(R.id.btnSignInOrSignUp)
    }

    private fun assertSignedIn() {
        assertEquals("u1", prefs.getString("USER_ID_PREFS_KEY", null))
        assertTrue(prefs.getString("ACCESS_TOKEN_PREFS_KEY", null)!!.isNotEmpty())
        assertTrue(prefs.getBoolean("sync", false))
        // A finished sign-in relaunches MainActivity with FLAG_ACTIVITY_CLEAR_TASK; the shadow
        // hands back that recorded intent.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun signsInByEmail() {
        requestCode(true, "reader@example.com")
        // The code is read from the server, where the user would read it from a message.
        enterCode(app.server.lastCode("reader@example.com")!!)
        assertSignedIn()
    }

    @Test
    fun signsInByPhone() {
        requestCode(false, "911000001")
        // The number is typed without a prefix, but the server records it as +251911000001, so
        // lastCode is asked for that form.
        enterCode(app.server.lastCode("+251911000001")!!)
        assertSignedIn()
    }

    @Test
    fun aWrongCodeShowsItsError() {
        requestCode(true, "reader@example.com")
        // Picks a code sure to differ from the one sent: 000000, unless 000000 was sent, in which
        // case 111111.
        val wrong = app.server.lastCode("reader@example.com")!!.let { if (it == "000000") "111111" else "000000" }
        enterCode(wrong)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvOtpError).visibility)
        assertFalse(prefs.contains("USER_ID_PREFS_KEY"))
    }

    @Test
    fun resendsTheCodeAfterSixtySeconds() {
        requestCode(true, "reader@example.com")
        // OTP_ID_KEY holds the id of the pending code, and a resend must replace it.
        val first = prefs.getString("OTP_ID_KEY", null)
        val resend = activity.findViewById<TextView>(R.id.tvResend)
        assertNotEquals(View.VISIBLE, resend.visibility)
        // Advancing the main looper by 60 seconds lets the countdown end, which shows the resend
        // link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(View.VISIBLE, resend.visibility)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        app.idle()
        assertNotEquals(first, prefs.getString("OTP_ID_KEY", null))
        enterCode(app.server.lastCode("reader@example.com")!!)
        assertSignedIn()
    }

    @Test
    fun anExpiredCodeShowsTheCodeError() {
        val store = app.server.store
        val ttl = store.otpTtlMillis
        // A negative time to live makes every code expire as soon as it is issued; finally
        // restores the old value even if a step throws.
        store.otpTtlMillis = -1
        try {
            requestCode(true, "reader@example.com")
            enterCode(app.server.lastCode("reader@example.com")!!)
        } finally {
            store.otpTtlMillis = ttl
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvOtpError).visibility)
        assertFalse(prefs.contains("USER_ID_PREFS_KEY"))
    }

    @Test
    fun anUnknownAddressAndATooEarlyRequestAreRefused() {
        requestCode(true, "reader@example.com")
        // Back from the code screen to the e-mail screen, where the field is reused for the next
        // two requests.
        click(R.id.ivBack)
        type(R.id.etEmail, "nobody@example.com")
        click(R.id.btnContinue)
        assertEquals(activity.getString(R.string.wrong_login_message), activity.findViewById<TextInputLayout>(R.id.layoutEmail).error)
        // A 30 000 ms resend delay makes this request too early, because the reader's code was
        // just sent. The delay is reset to 0 right after the click.
        app.server.store.otpResendMillis = 30_000
        type(R.id.etEmail, "reader@example.com")
        click(R.id.btnContinue)
        app.server.store.otpResendMillis = 0
        assertEquals(activity.getString(R.string.otp_rate_limit),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun thePhoneScreensBackArrowReturnsToTheChooser() {
        openSignIn(false)
        assertTrue(activity.currentFragment() is PhoneSignInFragment)
        click(R.id.ivBack)
        assertTrue(activity.currentFragment() is LoginChooserFragment)
    }

    @Test
    fun anErrorShowsOnlyOnTheScreenThatAskedForIt() {
        // The unknown address sets an error on the e-mail screen, and the phone screen opened
        // afterwards must show none.
        openSignIn(true)
        type(R.id.etEmail, "nobody@example.com")
        click(R.id.btnContinue)
        assertEquals(activity.getString(R.string.wrong_login_message), activity.findViewById<TextInputLayout>(R.id.layoutEmail).error)
        click(R.id.ivBack)
        click(R.id.btnPhoneNumber)
        assertTrue(activity.currentFragment() is PhoneSignInFragment)
        assertNull(activity.findViewById<TextInputLayout>(R.id.layoutPhoneNumber).error)
    }

    @Test
    fun aNewAccountLeavesTheReadersSignInWorking() {
        val store = app.server.store
        // Creates and signs in a new account directly in the store, under its lock, before the
        // reader signs in through the screens.
        synchronized(store) { store.authenticate(store.requestCode("new@example.com", null, true).otpId, store.lastCode("new@example.com")) }
        requestCode(true, "reader@example.com")
        enterCode(app.server.lastCode("reader@example.com")!!)
        assertSignedIn()
    }
}
