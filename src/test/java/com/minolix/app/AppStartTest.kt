/*
 * Robolectric tests that start App and MainActivity through RunningApp and check where the app
 * lands. The cases are Discover, the language picker on a first run, a book or podcast opened from
 * a notification extra or a view link, and the Library tab once the network drops. The activity
 * tests set IS_FIRST_RUN before launch and wait with app.await for server data. The push tests
 * drive SEMUFirebaseMessagingService directly and read its notification from the shadow
 * NotificationManager.
 */
package com.minolix.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import app.auth.state.AuthStatus
import app.book.share.BookDetailsFragment
import app.home.HomeFragment
import app.home.await
import app.library.LibraryFragment
import app.podcast.detail.PodcastFragment
import app.settings.language.ChooseLanguageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.presentation.notification.SEMUFirebaseMessagingService
import com.minolix.app.prod.R
import h.a.a.a.notification.NotificationModel
import h.a.a.a.notification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** App as the manifest names it (Koin modules, Realm, the network watch) and MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @get:Rule
    val app = RunningApp()

    /**
     * The flag is the inverse of the argument: chosen = true stores IS_FIRST_RUN = false, which
     * lets launch skip the language screen.
     */
    private fun languageChosen(chosen: Boolean) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_RUN", !chosen).commit()
    }

    @Test
    fun theAppOpensOnDiscover() {
        languageChosen(true)
        val activity = app.launch()
        // With the language chosen and no intent, the first screen is HomeFragment and the bottom
        // bar marks the matching tab.
        assertTrue(activity.currentFragment() is HomeFragment)
        assertEquals(R.id.action_discover, activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        // in the foreground the network watch runs and tells the app it is online
        assertEquals(true, AuthStatus.networkStateSubject.value)
    }

    @Test
    fun theFirstRunAsksForTheLanguage() {
        languageChosen(false)
        assertTrue(app.launch().currentFragment() is ChooseLanguageFragment)
    }

    private fun MainActivity.toolbarTitle(): String = findViewById<TextView>(R.id.tvToolbarTitle).text.toString()

    @Test
    fun aNotificationsIntentOpensItsBook() {
        languageChosen(true)
        val book = NotificationModel("New book!", "Listen now", "", "b1", NotificationType.BOOK_ID)
        // The model travels under the extra notification_data, the key the push test finds on a
        // posted notification's intent, so this launch is what tapping it does.
        val activity = app.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("notification_data", book))
        assertTrue(activity.currentFragment() is BookDetailsFragment)
        val details = activity.currentFragment()!!.requireView()
        // The details load from the server asynchronously and the title stays empty until the
        // answer arrives, so an assertion made at once would fail.
        app.await { details.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals("The River Between Hills", details.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aSharedLinkOpensItsPodcast() {
        languageChosen(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/podcast/p1")).addCategory(Intent.CATEGORY_BROWSABLE)
        // the manifest gives such links to MainActivity
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // Resolution goes by the manifest's intent filters, so this fails if no filter of
        // MainActivity matches the link.
        assertEquals(MainActivity::class.java.name, target)
        val activity = app.launch(link)
        assertTrue(activity.currentFragment() is PodcastFragment)
        app.await { activity.toolbarTitle().isNotEmpty() }
        assertEquals("Stories After Dark", activity.toolbarTitle())
    }

    @Test
    fun aSharedLinkSentToTheRunningAppShowsItsTarget() {
        languageChosen(true)
        val activity = app.launch()
        // on Discover, the root: the book opens over it and the app stays open
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/book/b1")))
        // newIntent reaches the running activity through onNewIntent; it must show the link
        // without finishing.
        assertFalse(activity.isFinishing)
        assertTrue(activity.currentFragment() is BookDetailsFragment)
        val details = activity.currentFragment()!!.requireView()
        app.await { details.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals("The River Between Hills", details.findViewById<TextView>(R.id.tvTitle).text.toString())
        // on the book: it is closed and the next link's podcast shows in its place
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/podcast/p1")))
        assertTrue(activity.currentFragment() is PodcastFragment)
        // Back from the podcast lands on Discover rather than the book, which shows the book was
        // replaced, not kept beneath.
        activity.onBackPressed()
        app.idle()
        assertTrue(activity.currentFragment() is HomeFragment)
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheAppAtItsTarget() {
        val service = Robolectric.setupService(SEMUFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "New book!", "body" to "Listen now", "book_id" to "b2")))
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        // The service posts under the book id's hashCode; under any other id this returns null and
        // the next line throws.
        val notification = manager.getNotification("b2".hashCode())
        assertEquals("New book!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Listen now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content intent is a PendingIntent; its shadow gives back the Intent it was made
        // from.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // This is the model aNotificationsIntentOpensItsBook launches with, but for b2, so
        // together the two tests cover push to screen.
        assertEquals(NotificationModel("New book!", "Listen now", "", "b2", NotificationType.BOOK_ID), intent.getParcelableExtra<NotificationModel>("notification_data"))
    }

    @Test
    fun aPushWhoseImageFailsToLoadStillShowsItsNotification() {
        val service = Robolectric.setupService(SEMUFirebaseMessagingService::class.java)
        // api.base.url is set when the rule's before() starts the server. It has no route for
        // api/v1/no-such-image.png and answers 404, so the image fails to load.
        val image = System.getProperty("api.base.url") + "no-such-image.png"
        // pushes arrive off the main thread, where the image may be waited for
        thread { service.onMessageReceived(RemoteMessage(bundleOf("title" to "New book!", "body" to "Listen now", "book_id" to "b2", "image" to image))) }.join()
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification("b2".hashCode())
        assertEquals("Listen now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun goingOfflineMovesToTheLibraryTab() {
        languageChosen(true)
        val activity = app.launch()
        // Pushes offline onto the process-wide subject, as a lost connection would.
        AuthStatus.networkStateSubject.onNext(false)
        app.idle()
        // Tab and screen are read now and asserted only after the subject is set back, so a
        // failing assertion cannot leave the next test offline.
        val tab = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId
        val screen = activity.currentFragment()
        // the network back, as the next test's app finds it
        AuthStatus.networkStateSubject.onNext(true)
        assertEquals(R.id.action_library, tab)
        assertTrue(screen is LibraryFragment)
    }
}
