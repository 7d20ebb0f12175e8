package com.talsania.mooos.app_basic

import android.app.NotificationManager
import android.content.Context
import app.billing.NotificationHelper
import com.google.firebase.messaging.RemoteMessage
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J50: a new FCM token is registered with the server; tapping a pushed notice opens Main with its type (the OneSignal
 * push that opens the incoming call is MeetIncomingCallScreenTest's).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val api = TestApi.server

    @Before
    fun signedIn() {
        api.reset()
        // Logging out first keeps a previous test's session from carrying over, and blockingGet
        // ensures userId is set before the test body runs.
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }

    @Test
    fun aNewTokenIsPostedAsTheDevice() {
        Robolectric.setupService(MOOOSFirebaseMessagingService::class.java).onNewToken("fcm-123")
        // The device is posted off the test thread, so this polls for up to 10 s (500 × 20 ms); a
        // timeout fails in the assertions below rather than here.
        repeat(500) { if (api.store.customer(AuthRepository.userId).devices.isEmpty()) Thread.sleep(20) }
        assertEquals("fcm-123", AuthRepository.fcmToken)
        assertEquals("fcm-123", api.store.customer(AuthRepository.userId).devices.single()["fcm_token"])
    }

    @Test
    fun tappingANoticeOpensMainWithItsType() {
        val context = RuntimeEnvironment.getApplication()
        val message = RemoteMessage.Builder("app@fcm").addData("notification_type", "app_notice").addData("target_id", "5").build()
        Robolectric.setupService(MOOOSFirebaseMessagingService::class.java).onMessageReceived(message)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also requires exactly one notification to have been posted.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("app_notice", tap.getStringExtra("notification_type"))
        assertEquals("5", tap.getStringExtra("target_id"))
    }
}
