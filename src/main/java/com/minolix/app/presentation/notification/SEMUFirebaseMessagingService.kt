/*
 * Handles incoming push messages and stores refreshed push tokens in preferences.
 * onMessageReceived looks for a book, podcast, episode or url key in the data payload and builds a
 * NotificationModel from the first one it finds. It passes that model to showNotification, which
 * wraps it in a PendingIntent for MainActivity, picks a channel by type on Android O and later,
 * optionally loads a large icon through Glide, and posts the notification. The notification id is
 * the hash of the key's value, so a second message for the same item replaces the first.
 */
package com.minolix.app.presentation.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import h.a.a.a.notification.NotificationModel
import h.a.a.a.notification.NotificationType.BOOK_ID
import h.a.a.a.notification.NotificationType.EPISODE_ID
import h.a.a.a.notification.NotificationType.PODCAST_ID
import h.a.a.a.notification.NotificationType.URL_PRICE_BOOK
import app.account.AuthPrefs
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import org.koin.android.ext.android.inject

class SEMUFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injected through Koin; only its sharedPrefs is used here, to keep the push token.
     */
    private val manager: AuthPrefs by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data

        // A message with an empty data map posts nothing here.
        if (data.isNotEmpty()) {

            // toString on a missing key gives the text "null", so a payload without a title or
            // body shows that word, while a missing image becomes an empty string and skips the
            // icon load.
            val messageTitle = data["title"].toString()
            val messageBody  = data["body"].toString()
            val image        = data["image"].orEmpty()

            val data = message.data

            // Keys are checked in this order and only the first non-empty one is used, so a
            // payload with both book_id and url is shown as a book, and a payload with none of the
            // four keys posts nothing.
            when {
                data["book_id"]?.isNotEmpty() == true    -> {
                    val typeId = BOOK_ID
                    // The hash of the id string becomes the notification id; for book_id "12" it
                    // is 49*31+50 = 1569, and any later message for book 12 reuses 1569 and
                    // replaces the earlier notification.
                    val hashCode = data["book_id"].toString().hashCode()

                    showNotification(
                        hashCode,
                        NotificationModel(
                            title = messageTitle,
                            body = messageBody,
                            url = "",
                            id = data["book_id"].toString(),
                            type = typeId
                        ),
                        image
                    )

                }
                data["podcast_id"]?.isNotEmpty() == true -> {
                    val typeId = PODCAST_ID
                    val hashCode = data["podcast_id"].toString().hashCode()

                    showNotification(
                        hashCode,
                        NotificationModel(
                            title = messageTitle,
                            body = messageBody,
                            url = "",
                            id = data["podcast_id"].toString(),
                            type = typeId
                        ),
                        image
                    )
                }
                data["episode_id"]?.isNotEmpty() == true -> {
                    val typeId = EPISODE_ID
                    val hashCode = data["episode_id"].toString().hashCode()

                    showNotification(
                        hashCode,
                        NotificationModel(
                            title = messageTitle,
                            body = messageBody,
                            url = "",
                            id = data["episode_id"].toString(),
                            type = typeId
                        ),
                        image
                    )
                }
                // Only this branch fills url and leaves id empty; the three id branches do the
                // reverse.
                data["url"]?.isNotEmpty() == true        -> {
                    val typeId = URL_PRICE_BOOK
                    val hashCode = data["url"].toString().hashCode()

                    showNotification(
                        hashCode,
                        NotificationModel(
                            title = messageTitle,
                            body = messageBody,
                            url = data["url"].toString(),
                            id = "",
                            type = typeId
                        ),
                        image
                    )
                }

            }

        }
    }

    /**
     * Receives a new registration token; apply writes it asynchronously under the fixed key and
     * overwrites the previous token.
     */
    override fun onNewToken(p0: String) {
        manager.sharedPrefs.edit().putString("FIREBASE_REGISTER_TOKEN_PREFS_KEY", p0).apply()
    }

    private fun showNotification(
        id: Int,
        notification: NotificationModel,
        notificationIcon: String
    ) {
        // The current time truncated to Int is the request code, so notifications posted at
        // different moments get separate PendingIntents and FLAG_UPDATE_CURRENT does not replace
        // the extras of an earlier notification's intent.
        val pendingIntentId = System.currentTimeMillis().toInt()
        val intent          = Intent(this, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK removes the
        // task's existing activities so MainActivity starts fresh with the notification extra.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("notification_data", notification)
        val pendingIntent = PendingIntent.getActivity(
            this,
            pendingIntentId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        var builder: NotificationCompat.Builder
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from Android O on; each branch of the when below assigns both vals,
        // so they can be read after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelName: String
            val channelId: String

            when (notification.type) {
                BOOK_ID    -> {
                    channelName = "New book!"
                    channelId = "books"
                }
                PODCAST_ID -> {
                    channelName = "New Podcast channel!"
                    channelId = "podcasts"
                }
                EPISODE_ID -> {
                    channelName = "New episodes!"
                    channelId = "episodes"
                }
                URL_PRICE_BOOK -> {
                    channelName = "New Podcast channel!"
                    channelId = "url"
                }
            }

            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one, so calling
            // this for every message is allowed.
            notificationManager.createNotificationChannel(channel)

            builder = NotificationCompat.Builder(this, channel.id)

        } else {
            // Before O the channel id is ignored, so an empty one is passed.
            builder = NotificationCompat.Builder(this, "")
        }

        builder
            .apply {
                setSmallIcon(R.drawable.ic_notification)
                setColorized(true)
                setContentTitle(notification.title)
                setContentText(notification.body)
                setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                setVibrate(longArrayOf(0L))
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

        if (notificationIcon.isNotEmpty()) {
            // The image is loaded synchronously and shown as the large icon
            val futureTarget = Glide.with(this)
                .asBitmap()
                .load(notificationIcon)
                .submit()
            // get() blocks until the bitmap loads. onMessageReceived runs off the main thread, so
            // blocking is allowed there. A failed load leaves the notification without the icon.
            builder.setLargeIcon(runCatching { futureTarget.get() }.getOrNull())
            // Clearing the target ends the Glide request once its bitmap has been read.
            Glide.with(this).clear(futureTarget)
        }

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Posting with an id that is already shown updates that notification instead of adding
        // another.
        manager.notify(id, builder.build())
    }
}
