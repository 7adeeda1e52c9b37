package app.book

import android.widget.TextView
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Book details in the running app, opened from Discover, for a reader signed in with a one-time code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsTest {

    @get:Rule
    val app = RunningApp()

    @Test
    fun aSignedInReaderPutsTheBookOnTheWishlist() {
        val koin = KoinContextHandler.get()
        val auth = koin.get<AuthRepository>()
        val otpId = auth.requestCode("reader@example.com", "").blockingGet()
        auth.authenticate(otpId, app.server.lastCode("reader@example.com")!!, koin.get<AuthPrefs>().vendorId() ?: "").blockingAwait()
        languageChosen()
        val activity = app.launch()
        AuthStatus.networkStateSubject.onNext(true)
        val discover = activity.findViewById<RecyclerView>(R.id.rvDiscover)
        app.await { discover.adapter!!.itemCount > 0 }
        discover.laidOut().getChildAt(1).findViewById<RecyclerView>(R.id.rvHorizontal).laidOut().getChildAt(0).performClick()
        app.idle()
        val details = activity.currentFragment()!!.requireView()
        app.await { details.text(R.id.tvTitle).isNotEmpty() }
        assertEquals(activity.getString(R.string.to_wishlist), details.text(R.id.btnWishlist))
        details.findViewById<TextView>(R.id.btnWishlist).performClick()
        app.await { details.text(R.id.btnWishlist) == activity.getString(R.string.in_wishlist) }
        assertEquals(activity.getString(R.string.in_wishlist), details.text(R.id.btnWishlist))
    }
}
