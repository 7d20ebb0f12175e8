/*
 * Keeps a foreground service running during a meeting call by posting an ongoing, low-priority
 * call notification. Callers use start and stop. start goes through startForegroundService, so
 * onCreate must create the channel and call startForeground right away. attachBaseContext wraps
 * the context in a locale before any resources are read, so the notification text from getString
 * uses the app's chosen language.
 */
package com.talsania.mooos.live_talk.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.repository.AuthRepository

import locale.LocaleContextWrapper

class MeetingConnectionService : Service() {
    companion object {
        private const val NOTIFICATION_ID = 20260827
        private const val CHANNEL_ID = "meet_connection_channel"
        private const val CHANNEL_NAME = "Meet call"

        /**
         * On API 26+ this counts as a foreground-service start, which the system expects to be
         * followed promptly by startForeground; onCreate does that. A repeat call while the
         * service is alive does not run onCreate again.
         */
        fun start(context: Context) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, MeetingConnectionService::class.java)
            )
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, MeetingConnectionService::class.java))
        }
    }

    /**
     * The channel must exist before startForeground posts a notification on it, so the order of
     * these two calls matters.
     */
    override fun onCreate() {
        super.onCreate()
        createChannelIfNeeded()
        startForeground(
            NOTIFICATION_ID,
            buildNotification()
        )
    }

    /**
     * The service cannot be bound; it is only controlled through start and stop.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_NOT_STICKY means that if the system kills the process, it does not recreate the
     * service; a new start call is needed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    private fun buildNotification(): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.notificationIcon)
            .setContentText(getString(R.string.meetConnectionText))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .build()

    /**
     * This returns early if the manager is unavailable or the channel is already registered, so
     * the channel is created once and later calls are no-ops.
     */
    private fun createChannelIfNeeded() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return

        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    /**
     * If acceptLanguage is null or empty, the locale falls back to Language.Japanese; otherwise
     * that stored value is used as-is.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleContextWrapper.wrap(
                newBase,
                if (AuthRepository.acceptLanguage.isNullOrEmpty()) Language.Japanese.value else AuthRepository.acceptLanguage
            )
        )
    }
}
