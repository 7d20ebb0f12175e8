package com.talsania.mooos.live_talk

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.IncomingCallBinding
import com.talsania.mooos.app_basic.OneSignalNotificationService
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.live_talk.view.LiveTalkFragment
import com.talsania.mooos.live_talk.view.MeetInComingCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** J25: the call push opens the incoming-call screen, which declines itself after 10 s, and whose accept opens the meet screen. */
@RunWith(RobolectricTestRunner::class)
class MeetIncomingCallScreenTest {

    private fun ringing(): MeetInComingCallActivity {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's media player plays nothing; it needs to be told the ringtone's length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        OneSignalNotificationService().remoteNotificationReceived(app, null)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(MeetInComingCallActivity::class.java.name, call.component!!.className)
        return Robolectric.buildActivity(MeetInComingCallActivity::class.java, call).setup().get()
    }

    @Test
    fun anUnansweredCallDeclinesItselfAfterTenSeconds() {
        val screen = ringing()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(screen.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun acceptOpensTheMeetScreen() {
        signIn()
        AuthRepository.saveAcceptLanguage("ja")
        val screen = ringing()
        val binding = DataBindingUtil.getBinding<IncomingCallBinding>((screen.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
        // the accept area follows the decline area
        tap(views<ConstraintLayout>(binding.root).filter { it.hasOnClickListeners() }[1])
        assertTrue(screen.isFinishing)
        val main = shadowOf(screen).nextStartedActivity
        assertEquals("ready_meet", main.getStringExtra("notification_type"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { idle() }
        waitFor<LiveTalkFragment>(activity)
    }
}
