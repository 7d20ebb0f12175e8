/*
 * Turns an incoming push message into a posted system notification whose tap action depends on the
 * message's notification type. showNotification registers the channel, asks buildIntentForMessage
 * for a PendingIntent, then passes both to buildNotification and posts the result.
 * buildIntentForMessage parses the message's data map into NotificationData and picks one builder
 * by type. Most builders create a navigation deep link into MainActivity; others open MainActivity
 * directly, the splash screen, or an intent naming no activity when the app is already visible.
 * The channel ID string is written in both createChannel and buildNotification and must stay
 * identical in both.
 */
package app.billing

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import app.ids.R
import com.google.firebase.messaging.RemoteMessage
import com.talsania.mooos.app_basic.entity.NotificationData
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.splash.SplashActivity
import org.json.JSONObject

object NotificationHelper {

    /**
     * Title and text come from the message's notification payload, so a data-only message gives a
     * null title and body. The body is repeated in BigTextStyle so long text can expand.
     * PRIORITY_HIGH only matters below Android 8; from Android 8 on, the channel's importance
     * decides instead.
     */
    private fun buildNotification(context: Context, message: RemoteMessage, intent: PendingIntent) =
        NotificationCompat.Builder(context, "mooos_channel_id")
            .setSmallIcon(R.drawable.ic__app)
            .setColor(context.resources.getColor(R.color.clSecond, null))
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(intent)

    /**
     * Request code 99 is also used by the splash and empty intents. Android ignores extras when it
     * matches PendingIntents, so FLAG_UPDATE_CURRENT overwrites the extras of an earlier
     * MainActivity intent with code 99. An older notification of this kind then carries the newest
     * type and target values.
     */
    private fun buildMainActivityIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "target_id" to data.notificationTargetId
    ).let { bundle ->
        Intent(context, MainActivity::class.java).apply { putExtras(bundle) }
    }.let { intent ->
        PendingIntent.getActivity(context, 99, intent, getPendingIntentFlags())
    }

    private fun buildLaunchIntent(
        context: Context
    ): PendingIntent {
        return if (isAppInForeground()) {
            // A bare Intent with no component or action, so the tap names no activity.
            buildEmptyIntent(context)
        } else {
            // When the app is not visible, the tap starts from the splash screen.
            buildSplashIntent(context)
        }
    }

    /**
     * Builds a deep link to destination idSmallB in graph nvac, hosted by MainActivity, with type,
     * source and target IDs. NavDeepLinkBuilder makes its own PendingIntent, so
     * getPendingIntentFlags is not applied here.
     */
    private fun buildDeepLinkIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "source_id" to data.notificationSourceId,
        "target_id" to data.notificationTargetId
    ).let { bundle ->
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nvac)
            .setDestination(R.id.idSmallB, bundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    // Helper functions for building intents
    private fun buildEmptyIntent(context: Context): PendingIntent = PendingIntent.getActivity(context, 99, Intent(), getPendingIntentFlags())

    /**
     * From API 31 every PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there;
     * older versions get FLAG_UPDATE_CURRENT alone.
     */
    private fun getPendingIntentFlags(): Int = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        true -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else -> PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Any type not named in a branch below falls to the else branch and opens the splash screen.
     */
    private fun buildIntentForMessage(context: Context, message: RemoteMessage): PendingIntent {
        val data = message.parseNotificationData()
        return when (NotificationType.getNotificationTypeByString(data.notificationType)) {
            // Specific cases for each notification type
            NotificationType.REPLIED_ON_TIMELINE_COMMENT,
            NotificationType.LIKED_TIMELINE_POST_COMMENT -> buildCommentIntent(context, data)
            NotificationType.STANDBY_LIVESTREAM,
            NotificationType.STARTED_LIVESTREAM -> buildTargetIntent(context, data)
            NotificationType.NEW_TIMELINE_POST -> buildNotificationIntent(context, data)
            // All five bulletin-board types share one builder, which adds the source ID to the
            // bundle.
            NotificationType.REPLIED_ON_BBS_COMMENT,
            NotificationType.LIKED_BBS_COMMENT,
            NotificationType.BBS_THREAD_COMMENTED_BY_ARTIST,
            NotificationType.REPLIED_ON_BBS_COMMENT_BY_ARTIST,
            NotificationType.LIKED_BBS_COMMENT_BY_ARTIST -> buildDeepLinkIntent(context, data)
            NotificationType.APP_NOTICE -> buildMainActivityIntent(context, data)
            // The payload is not read here; the target depends only on whether the app is visible.
            NotificationType.APP_PUSH_NOTIFICATION -> buildLaunchIntent(context)
            NotificationType.READY_MEET -> buildSourceIntent(context, data)
            NotificationType.SCRATCH_PUBLISHED_EVENT -> buildSourceTargetIntent(context, data)
            else -> buildSplashIntent(context)
        }
    }

    /**
     * Uses the same destination as the other deep links, but is the only builder that also passes
     * parent_comment_id.
     */
    private fun buildCommentIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "source_id" to data.notificationSourceId,
        "target_id" to data.notificationTargetId,
        "parent_comment_id" to data.notificationParentComment
    ).let { bundle ->
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nvac)
            .setDestination(R.id.idSmallB, bundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    private fun buildSourceIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "source_id" to data.notificationSourceId,
        "target_id" to data.notificationTargetId
    ).let { bundle ->
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nvac)
            .setDestination(R.id.idSmallB, bundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    private fun buildTargetIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "target_id" to data.notificationTargetId
    ).let { bundle ->
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nvac)
            .setDestination(R.id.idSmallB, bundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    private fun buildNotificationIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "target_id" to data.notificationTargetId
    ).let { bundle ->
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nvac)
            .setDestination(R.id.idSmallB, bundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    private fun buildSourceTargetIntent(context: Context, data: NotificationData): PendingIntent = bundleOf(
        "notification_type" to data.notificationType,
        "source_id" to data.notificationSourceId,
        "target_id" to data.notificationTargetId
    ).let { bundle ->
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nvac)
            .setDestination(R.id.idSmallB, bundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    // Build intent to launch the SplashActivity
    private fun buildSplashIntent(context: Context): PendingIntent = PendingIntent.getActivity(context, 99, Intent(context, SplashActivity::class.java), getPendingIntentFlags())

    // Create notification channel with specific channel ID
    private fun createChannel(message: RemoteMessage): NotificationChannel {
        // Runs on every showNotification. Registering an ID that already exists creates no second
        // channel, and Android keeps the user's settings for it. IMPORTANCE_HIGH allows heads-up
        // display.
        return NotificationChannel(
            "mooos_channel_id",
            "Mooos Channel",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Sample Label Channel"
            setShowBadge(true)
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
        }
    }

    /**
     * getMyMemoryState fills the given object with this process's state, so no Context is needed.
     * Visible importance counts too, so the app also counts as in the foreground when its window
     * is visible but not focused.
     */
    private fun isAppInForeground(): Boolean {
        val appProcessInfo = RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    /**
     * Wrapping the data map in a JSONObject lets optString return null for any key missing from
     * the payload. The arguments bind by position, so their order must follow the NotificationData
     * constructor.
     */
    private fun RemoteMessage.parseNotificationData(): NotificationData {
        val jsonObject = JSONObject(this.data)
        return NotificationData(
            jsonObject.optString("notification_type", null),
            jsonObject.optString("source_id", null),
            jsonObject.optString("source_type", null),
            jsonObject.optString("target_id", null),
            jsonObject.optString("target_type", null),
            jsonObject.optString("image", null),
            jsonObject.optString("sound", null),
            jsonObject.optString("parent_comment_id", null)
        )
    }

    fun showNotification(context: Context, remoteMessage: RemoteMessage) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on Android 8 and above, or the notification is not
        // shown.
        notificationManager.createNotificationChannel(
            createChannel(remoteMessage)
        )

        val pendingIntent = buildIntentForMessage(context, remoteMessage)
        val notification = buildNotification(context, remoteMessage, pendingIntent).build()
        // The ID is the current millisecond count cut to 32 bits, so a new notification normally
        // gets its own ID and does not replace an earlier one.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
