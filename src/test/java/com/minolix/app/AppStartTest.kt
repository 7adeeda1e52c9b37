package com.minolix.app

import android.content.Context
import app.auth.state.AuthStatus
import app.home.HomeFragment
import app.settings.language.ChooseLanguageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** App as the manifest names it (Koin modules, Realm, the network watch) and MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @get:Rule
    val app = RunningApp()

    private fun languageChosen(chosen: Boolean) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_RUN", !chosen).commit()
    }

    @Test
    fun theAppOpensOnDiscover() {
        languageChosen(true)
        val activity = app.launch()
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
}
