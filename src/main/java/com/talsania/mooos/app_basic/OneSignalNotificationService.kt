/*
 * Bridges OneSignal's remote-notification callback to the incoming call screen, passing the
 * notification body to it as the activity argument, or an empty string when the body is missing.
 */
package com.talsania.mooos.app_basic

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.talsania.mooos.live_talk.view.MeetInComingCallActivity

/**
 * Opens the incoming call screen for each received remote notification.
 */
class OneSignalNotificationService : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context?,
        notificationReceivedEvent: OSNotificationReceivedEvent?
    ) {
        // With a null context no screen is started, but the event is still completed below.
        context?.let {
            val incomingIntent =
                MeetInComingCallActivity.getInstance(
                    context,
                    notificationReceivedEvent?.notification?.body ?: ""
                )
            it.startActivity(incomingIntent)
        }
        // Completing with null tells OneSignal not to display the notification itself.
        notificationReceivedEvent?.complete(null)
    }
}
