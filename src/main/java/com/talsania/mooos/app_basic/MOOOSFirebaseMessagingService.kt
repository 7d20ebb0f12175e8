/*
 * Handles Firebase push callbacks. Incoming messages are passed straight to NotificationHelper for
 * display. A new token makes sure the notification channel exists, stores the token in
 * AuthRepository, and posts it together with the OneSignal user id through CustomerRepository. The
 * post is chained with flatMap after fetchIsLoggedIn through DeviceTokenPoster, so it runs only
 * once that Single emits.
 */
package com.talsania.mooos.app_basic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.billing.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OneSignal
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class MOOOSFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        NotificationHelper.showNotification(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The channel is created only when no channel with this id exists yet, so repeated token
        // refreshes leave an existing channel unchanged.
        if (notificationManager.getNotificationChannel("com.teamayu_app.app") == null) {
            val androidChannel = NotificationChannel(
                "com.teamayu_app.app", "Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(androidChannel)
        }

        // Falls back to an empty id when OneSignal has no device state or user id yet.
        val userUUID = OneSignal.getDeviceState()?.userId ?: ""

        AuthRepository.fcmToken = token
        // No error callback is given, so a failure in the login check or the post goes to
        // RxJavaPlugins, whose handler MOOOSApplication sets to ignore it.
        AuthRepository.fetchIsLoggedIn()
            .flatMap(DeviceTokenPoster(token, userUUID))
            .subscribe()
    }

    private val notificationManager: NotificationManager
        get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private class DeviceTokenPoster(
        private val token: String,
        private val userId: String
    ) :
        Function<Boolean, SingleSource<String>> {

        override fun apply(isLoggedIn: Boolean): SingleSource<String> {
            return CustomerRepository.postDeviceToken(token, userId)
        }
    }
}
