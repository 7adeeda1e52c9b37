/*
 * Hosts the main screen: the bottom tab bar, a mini-player widget and the fragment area. Language
 * is applied in attachBaseContext before creation. onCreate starts the player service, forces
 * night mode and wires the tabs and player clicks. It then feeds player info into the view model
 * from two sources: PlayerInfoState and the last-played use case. It also runs a library sync when
 * a stored flag asks for one. bindViewModel renders the view model's streams, and dispatchPlayback
 * stores search filters in public fields before selecting the search tab, so the filters are
 * already set when the tab selection is handled.
 */
package com.minolix.app.presentation.flow.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import app.account.LanguagePrefs
import app.auth.state.NetworkStatusObserver
import app.events.PlayerInfoState
import com.minolix.app.prod.R
import app.navigation.BaseActivity
import app.navigation.NavigationHidable
import android.view.View
import app.common.paging.ThemedContextWrapper
import app.book.share.BookDetailsFragment
import app.home.HomeFragment
import app.library.LibraryFragment
import app.main.FcmTokenListener
import app.main.MainNavigationListener
import app.main.PlaybackDispatcher
import com.minolix.app.presentation.flow.player.service.BookPlayerService
import app.search.root.SearchRootFragment
import app.account.SyncLibraryMapper
import app.util.applySchedulers
import app.util.show
import app.util.showToast
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.android.ext.android.inject
import java.util.Locale

class MainActivity : BaseActivity<MainViewModel>(R.layout.activity_main, MainViewModel::class),
    PlaybackDispatcher, NavigationHidable {

    private val localizationManager: LanguagePrefs by inject()
    var isBookSearch = true
    var categoryId: String? = null
    var languageId: String? = null
    var authorId: String? = null
    var narratorId: String? = null
    /**
     * Hash of the cover URL last handed to Glide, so repeated playerInfo emissions with the same
     * URL do not reload the image.
     */
    private var coverHash: Int = 0
    public override fun bindViewModel() {
        super.bindViewModel()

        with(viewModel) {
            // When offline, switch to the library tab; selecting the tab opens it (through
            // MainNavigationListener), so it is not opened here as well.
            observe(isInternetConnectedData) {
                if (!it) {
                    bottomNavigation.selectedItemId = R.id.action_library
                }
            }

            observe(playerInfo) { info ->
                grPlay.show()
                tvChapterTitle.text = info.displayTitle
                // durationLeft is divided by 1000 to get seconds, then split into whole minutes
                // and remaining seconds. For example, 125000 gives "-02:05". Minutes are not
                // capped, so 3720000 gives "-62:00". When the value is zero or less, the previous
                // text stays.
                if (info.durationLeft > 0) {
                    tvCounter.text = String.format(
                        "-%02d:%02d",
                        info.durationLeft / 1000 / 60,
                        info.durationLeft / 1000 % 60
                    )
                }
                val newHash = info.getCoverUrl().hashCode()
                if (coverHash != newHash) {
                    Glide.with(this@MainActivity).load(info.getCoverUrl())
                        .into(ivPlayerBookCover)
                    coverHash = newHash
                }
            }

            observe(isPlaying) {
                if (it) ivPlay.setImageResource(R.drawable.ic_pause_small)
                else ivPlay.setImageResource(R.drawable.ic_play_circle_filled)
            }

            observe(closeEvent) {
                // finishAndRemoveTask also removes the task from the recent apps list, not just
                // this activity.
                if (it) finishAndRemoveTask()
            }
        }
    }

    // Applies the app language chosen by the user to the activity context.
    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the injected LanguagePrefs is first resolved here.
        val language = localizationManager.getCurrentLanguage()
        val locale = Locale(language.languageCode)
        val configuration: Configuration = newBase.resources.configuration
        val localeList = LocaleList(locale)
        // Setting the default list as well means code that reads LocaleList.getDefault also sees
        // the chosen language.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        // From N_MR1, a new context is built from the changed configuration. On older versions the
        // base resources are updated in place and newBase itself is kept. Either way, the result
        // is wrapped in ThemedContextWrapper.
        val context: Context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            newBase.createConfigurationContext(configuration)
        } else {
            newBase.resources.updateConfiguration(
                configuration,
                newBase.resources.displayMetrics
            )
            newBase
        }
        super.attachBaseContext(ThemedContextWrapper(context))
    }

    override fun dispatchPlayback(
        isBookSearch: Boolean,
        categoryId: String?,
        languageId: String?,
        authorId: String?,
        narratorId: String?
    ) {
        // The fields are assigned before the tab is selected, so anything reacting to the
        // selection reads the new filters.
        this.isBookSearch = isBookSearch
        this.categoryId = categoryId
        this.languageId = languageId
        this.authorId = authorId
        this.narratorId = narratorId
        bottomNavigation.selectedItemId = R.id.action_search
    }

    /**
     * Detail screens are closed by the router instead of the default back handling. Afterwards the
     * bottom navigation follows the screen now shown. Other screens leave the selection unchanged.
     */
    override fun onBackPressed() {
        val current = currentFragment()
        if (current is BookDetailsFragment) {
            closeCurrentScreen()
            // Running pending transactions now makes the currentFragment() check below see the
            // screen left after closing, not the one being removed.
            supportFragmentManager.executePendingTransactions()
        } else {
            super.onBackPressed()
        }
        when (currentFragment()) {
            is HomeFragment -> bottomNavigation.selectedItemId = R.id.action_discover
            is SearchRootFragment -> bottomNavigation.selectedItemId = R.id.action_search
            is LibraryFragment -> bottomNavigation.selectedItemId = R.id.action_library
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(R.drawable.bg_launched)
        val intent = Intent(this, BookPlayerService::class.java)
        // On Android O and later the service is started as a foreground service, which must call
        // startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent)
        } else {
            startService(intent)
        }
        // Night mode is forced for the whole app, but only set when it differs, because changing
        // the mode can recreate running activities.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        // A null tint list lets each tab icon keep its own colors instead of a shared tint.
        bottomNavigation.itemIconTintList = null
        bottomNavigation.setOnNavigationItemSelectedListener(MainNavigationListener(this))
        playerWidget.setOnClickListener { viewModel.onPlayerClick() }
        ivPlay.setOnClickListener { viewModel.onPlayClick() }

        with(viewModel) {
            // Both this subscription and the last-played load below push into mutablePlayerInfo,
            // so whichever emits later is what the mini-player shows. All subscriptions are held
            // in compositeDisposable.
            compositeDisposable += PlayerInfoState.observeInfo()
                .applySchedulers()
                .subscribeBy(onNext = { mutablePlayerInfo.onNext(it) })

            val librarySync = librarySyncComponents
            // The "sync" flag is cleared only on completion, so a failed sync is attempted again
            // the next time the activity is created.
            if (librarySync.sharedPrefs.getBoolean("sync", false)) {
                compositeDisposable += librarySync.loadSavedIdsUseCase.loadLibraryIds()
                    .flatMapCompletable { ids -> SyncLibraryMapper(librarySync).apply(ids) }
                    .applySchedulers()
                    .subscribeBy(
                        onError = { it.printStackTrace() },
                        onComplete = {
                            librarySync.sharedPrefs.edit().putBoolean("sync", false).apply()
                        }
                    )
            }

            // first(false) takes only the current connectivity value, defaulting to false if the
            // stream ends empty. The last-played book is then loaded with that value, and the
            // result is pushed once.
            compositeDisposable += NetworkStatusObserver.observe(this@MainActivity)
                .first(false)
                .flatMap { isConnected ->
                    loadLastPlayedUseCase(this@MainActivity, isConnected)
                }
                .applySchedulers()
                .subscribeBy(onSuccess = { mutablePlayerInfo.onNext(it) })
        }

        // The launch intent is handled only on a fresh start, not when the activity is recreated,
        // so it is not processed twice after a configuration change.
        if (savedInstanceState == null) viewModel.handleIntent(this.intent)

        // One-shot flag: it is cleared before the toast, so the confirmation shows once. The
        // stored language name falls back to the default language's name.
        if (localizationManager.getPrefs().getBoolean("IS_SHOW_CHANGED_LANGUAGE", false)) {
            localizationManager.getPrefs().edit()
                .putBoolean("IS_SHOW_CHANGED_LANGUAGE", false).apply()
            val language =
                localizationManager.getPrefs()
                    .getString("CURRENT_LANGUAGE_NAME", localizationManager.getDefaultLanguage().name)
            showToast(String.format(getString(R.string.lang_set_main), language))
        }
    }

    // Screens that cover the whole window (settings) hide the bottom tabs while they show.
    override fun hideNavigation() {
        bottomNavigation.visibility = View.GONE
    }

    override fun showNavigation() {
        bottomNavigation.visibility = View.VISIBLE
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A launcher intent only brings the existing task to the front.
        val isRestore = intent != null && intent.categories != null
                && intent.categories!!.contains(Intent.CATEGORY_LAUNCHER)
        // Any other intent is handed to the view model, and the screen currently open is closed.
        if (!isRestore) {
            viewModel.handleIntent(intent)
            closeCurrentScreen()
        }
    }

    override fun onResume() {
        with(viewModel) {
            // A messaging token is requested only when none is stored. FcmTokenListener receives
            // the view model to handle the result.
            if (tokenStorage.getFirebaseRegisterToken().isNullOrEmpty()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this))
            }
        }
        super.onResume()
    }
}
