/*
 * Sets up app-wide services at process start and tracks network state while the app is visible. In
 * onCreate it installs leak watching, starts Koin with five modules, configures Realm's default
 * database, plants a Timber debug tree and sends RxJava errors that reach the global handler to
 * ErrorLogger. A process-level lifecycle observer is registered in the constructor. It opens a
 * connectivity subscription on start and disposes it on stop, and the two callbacks share that
 * subscription through networkDisposable. On destroy the observer stops BookPlayerService.
 */
package com.minolix.app

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import app.cache.RealmMigration
import app.player.NetworkStateLogger

import app.di.DataModule
import com.minolix.app.core.di.DomainModule
import com.minolix.app.core.di.NetworkModule
import com.minolix.app.core.di.PresentationModule
import com.minolix.app.core.di.ServiceModule

import com.minolix.app.presentation.flow.player.service.BookPlayerService

import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import io.realm.Realm
import io.realm.RealmConfiguration

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger

import timber.log.Timber

class App : Application() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var refWatcher: RefWatcher

    private val lifecycleObserver = object: LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppActive() {
            // Runs on each process start. Subscribing and delivery both use the io scheduler, so
            // NetworkStateLogger and NetworkErrorHandler are called off the main thread.
            Timber.d("----->> Start network observe")
            // Only Wi-Fi and mobile connectivity changes are passed on
            networkDisposable = ReactiveNetwork.observeNetworkConnectivity(this@App)
                                             .filter(ConnectivityPredicate.hasType(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE))
                                             .subscribeOn(Schedulers.io())
                                             .observeOn(Schedulers.io())
                                             .subscribeBy(onError = NetworkErrorHandler, onNext = NetworkStateLogger)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppInBackground() {
            Timber.d("----->> Stop network observe")
            // The safe call covers a stop with no active subscription, and nulling afterwards
            // leaves no disposed handle behind for the next start.
            networkDisposable?.dispose()
            networkDisposable = null
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onAppDestroyed() {
            this@App.stopService(Intent(this@App, BookPlayerService::class.java))
        }
    }

    // Network state subscription, active while the app is in the foreground
    private var networkDisposable: Disposable? = null

    init {
        // Registered from the constructor, so the observer is attached before onCreate runs.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreate() {
        super.onCreate()

        // Watch for memory leaks
        refWatcher = LeakCanary.install(this)

        // Enable Koin for Dependency injection
        startKoin {
            androidContext(this@App)
            // The definitions from these modules go into one global Koin context, which has to be
            // started before anything asks for an injected dependency.
            modules(
                DataModule.dataModule,
                DomainModule.domainModule,
                PresentationModule.presentationModule,
                ServiceModule.serviceModule,
                NetworkModule.networkModule
            )
            // EmptyLogger discards Koin's own log output.
            logger(EmptyLogger())
        }

        // Enable Realm for data use
        Realm.init(this)

        // Realm.init above has to come first. A database stored under this name with an older
        // schema version is upgraded by RealmMigration when opened, so any model change needs a
        // higher version here and a matching migration step.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                           .name("bookshelf")
                           .schemaVersion(5)
                           .migration(RealmMigration())
                           .build())

        // Log through Timber's debug tree
        Timber.plant(Timber.DebugTree())

        // Route errors to the error logger
        RxJavaPlugins.setErrorHandler(ErrorLogger)
    }

    companion object {
        const val baseId = 0
    }
}
