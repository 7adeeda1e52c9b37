/*
 * A started, unbound service. onCreate creates the low-importance channel on Android O and later,
 * then goes foreground with the app name as title. After that it rewrites the same notification,
 * on the main thread, with each title that PlayerInfoState emits. onDestroy ends that subscription
 * and leaves the foreground.
 */
package com.minolix.app.presentation.flow.player.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.events.PlayerInfoState
import com.minolix.app.NetworkErrorHandler
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the app in the foreground while it plays: its notification shows what plays and opens
 * the main screen. The playback itself is the player's (PlayerController).
 */
class BookPlayerService : Service() {

    /**
     * Holds the PlayerInfoState subscription from onCreate until onDestroy clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns null, so the service cannot be bound and runs only as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, and on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.player_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Goes foreground at once with the app name as title, before any player info has arrived.
        startForeground(NOTIFICATION_ID, buildNotification(getString(R.string.app_name)))
        // Each emission posts under NOTIFICATION_ID, and notify with an id already in use replaces
        // that notification instead of adding one. setOnlyAlertOnce keeps these updates silent.
        compositeDisposable += PlayerInfoState.observeInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = NetworkErrorHandler, onNext = { info ->
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(NOTIFICATION_ID, buildNotification(info.displayTitle))
            })
    }

    override fun onDestroy() {
        // Disposes first, so no late emission can post the notification again after
        // stopForeground(true) removes it.
        compositeDisposable.clear()
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Tapping opens MainActivity. Request code 0 with FLAG_UPDATE_CURRENT means every rebuild
     * updates the same PendingIntent rather than creating another.
     */
    private fun buildNotification(title: String) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setOnlyAlertOnce(true)
            .setContentIntent(
                PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
            )
            .build()

    companion object {
        // The same id names the channel created in onCreate and every notification built, so on O
        // and later the notifications land in that channel.
        private const val CHANNEL_ID = "player"
        // startForeground and notify share this id, so title updates replace the foreground
        // notification; startForeground does not accept 0.
        private const val NOTIFICATION_ID = 1
    }
}
