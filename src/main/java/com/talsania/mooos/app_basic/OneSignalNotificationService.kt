package com.talsania.mooos.app_basic

import android.content.Context
import com.onesignal.D0_2
import com.onesignal.h1_2
import com.talsania.mooos.live_talk.view.MeetInComingCallActivity

/**
 * Opens the incoming call screen for each received remote notification.
 */
class OneSignalNotificationService : h1_2.y_2 {
    override fun remoteNotificationReceived(
        context: Context?,
        notificationReceivedEvent: D0_2?
    ) {
        // With a null context no screen opens, but the event call below still runs.
        context?.let {
            val incomingIntent =
                MeetInComingCallActivity.getInstance(
                    context,
                    notificationReceivedEvent?.c()?.e() ?: ""
                )
            it.startActivity(incomingIntent)
        }
        notificationReceivedEvent?.b(null)
    }
}
