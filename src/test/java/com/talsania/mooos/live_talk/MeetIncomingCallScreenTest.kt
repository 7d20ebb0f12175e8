/*
 * Robolectric tests of the call path, from a push notification through MeetInComingCallActivity
 * into MainActivity's LiveTalkFragment and MeetingFragment. ringing() feeds a notification to the
 * OneSignal service and launches the screen it started. The second test signs in, grants
 * permissions and rings, in that order, then writes the fake server's realtime meet nodes to start
 * the block and move the queue. HomeJobs helpers wait for values, tap views and find fragments
 * along the way.
 */
package com.talsania.mooos.live_talk

import com.talsania.mooos.live_talk.service.MeetingConnectionService
import android.Manifest
import android.view.View
import app.facade.AuthUseCase
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.core.control.TextViewSecondary500
import com.talsania.mooos.live_talk.view.LiveTalkViewModel
import com.talsania.mooos.live_talk.view.MeetingFragment
import server.rec
import androidx.databinding.DataBindingUtil
import app.binding.IncomingCallBinding
import com.talsania.mooos.app_basic.OneSignalNotificationService
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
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

/** J25: the call push opens the incoming-call screen, which declines itself after 10 s, and whose accept opens the meet screen and, once the block starts, the meeting. */
@RunWith(RobolectricTestRunner::class)
class MeetIncomingCallScreenTest {

    /**
     * The screen is built from the very intent the service started, so its extras reach the
     * activity unchanged.
     */
    private fun ringing(): MeetInComingCallActivity {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's media player plays nothing; it needs to be told the ringtone's length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // A null notification is enough to make the service start the incoming-call screen.
        OneSignalNotificationService().remoteNotificationReceived(app, null)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(MeetInComingCallActivity::class.java.name, call.component!!.className)
        return Robolectric.buildActivity(MeetInComingCallActivity::class.java, call).setup().get()
    }

    @Test
    fun anUnansweredCallDeclinesItselfAfterTenSeconds() {
        val screen = ringing()
        // Nine seconds of looper time leave the screen open, and two more (11 s in total) finish
        // it, which places the timeout between 9 and 11 seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(screen.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun acceptOpensTheMeetScreenWhoseTicketJoinsTheMeetingWhenItsBlockStarts() {
        api.reset()
        // Writing null clears the meet node, so the listeners start with no meet or block info.
        api.store.realtime("meet", null)
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        waitUntil("sign-in") { login.values().isNotEmpty() }
        AuthRepository.saveAcceptLanguage("ja")
        // Camera and audio are granted before the call, so the meeting path runs without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = ringing()
        // The incoming-call layout is the first child of the content frame, and its data binding
        // is fetched from that view.
        val binding = DataBindingUtil.getBinding<IncomingCallBinding>((screen.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
        assertTrue(views<android.widget.TextView>(binding.root).map { it.text.toString() }.containsAll(listOf("Decline the call", "Accept the call")))
        // the accept area follows the decline area
        tap(views<ConstraintLayout>(binding.root).filter { it.hasOnClickListeners() }[1])
        assertTrue(screen.isFinishing)
        val main = shadowOf(screen).nextStartedActivity
        // MainActivity is then built from this exact intent, whose ready_meet type leads it to the
        // LiveTalkFragment.
        assertEquals("ready_meet", main.getStringExtra("notification_type"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { idle() }
        val talk = waitFor<LiveTalkFragment>(activity)

        // the fan's ticket shows; joining waits for its block
        val vm = talk.viewModel
        waitUntil("the ticket") {
            // Ticket 1 may appear as today's meet or in the ticket list, so either one ends the
            // wait.
            vm.meetToday.value?.id == 1 || vm.itemsMeetTickets.value.orEmpty().any { (it as LiveTalkViewModel.TicketScheduleListItem).meetTicket.id == 1 }
        }
        val join = views<TextViewSecondary500>(talk.requireView()).single { it.hasOnClickListeners() }
        tap(join)
        // shown returns null while no MeetingFragment is present, so a tap before the block starts
        // opens nothing.
        assertTrue(shown<MeetingFragment>(activity) == null)

        // the artist starts the fan's block: join opens the meeting, where the fan's place follows the queue
        val now = System.currentTimeMillis() / 1000.0
        api.store.realtime("meet/meetInfo", rec("id" to 1, "status" to "in_progress", "anchor" to "artist-1"))
        api.store.realtime("meet/blockInfo", rec("id" to 1, "status" to "started", "startAt" to now, "displayEndAt" to now + 600))
        waitUntil("the meet to open") { vm.isJoinMeetingAvailable.value == true }
        idle()
        // A non-zero height shows that the join button is laid out once joining becomes available.
        assertTrue(join.height > 0)
        tap(join)
        val meeting = waitFor<MeetingFragment>(activity)
        waitUntil("the fan's ticket") { meeting.viewModel.onCurrentMeetTicket.value?.id == 1 }
        // The place is 0 while no other ticket of block 1 is in the queue.
        assertEquals(0, meeting.viewModel.numberOrderMeet.value)
        // the call's foreground service runs while the meeting does
        assertEquals(MeetingConnectionService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        // Ticket 1 moves to order 2 and ticket 5 takes order 1 in the same block, so the fan's
        // place goes from 0 to 1.
        api.store.realtime("meet/tickets/1/order", 2)
        api.store.realtime("meet/tickets/5", rec("id" to 5, "blockId" to 1, "order" to 1, "customerId" to "c9", "status" to "in_progress"))
        waitUntil("the queue to move") { meeting.viewModel.numberOrderMeet.value == 1 }
    }
}
