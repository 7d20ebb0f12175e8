package com.talsania.mooos.live_talk

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import app.facade.AuthUseCase
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.live_talk.Constants.MeetWaitingStatus
import com.talsania.mooos.live_talk.view.LiveTalkViewModel
import com.talsania.mooos.live_talk.view.MeetingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.rec

/** J25: the meet screen shows the fan's ticket, opens the call once the artist starts the block, and the queue position follows the realtime tickets. */
@RunWith(RobolectricTestRunner::class)
class LiveTalkTest {
    private val api = TestApi.server
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Before
    fun signedIn() {
        api.reset()
        api.store.realtime("meet", null)
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        until("sign-in") { login.values().isNotEmpty() }
    }


    @Test
    fun ticketIsShownTheCallOpensWhenTheBlockStartsAndTheQueueMoves() {
        val vm = LiveTalkViewModel()
        val streams = vm.onMeetStreamInfo.test()
        vm.onResume(owner)
        until("the ticket") {
            vm.meetToday.value?.id == 1 || vm.itemsMeetTickets.value.orEmpty().any {
                (it as LiveTalkViewModel.TicketScheduleListItem).meetTicket.id == 1
            }
        }
        // not started yet: tapping join does nothing
        vm.handleOpenMeeting()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(streams.values().isEmpty())

        // the artist starts the fan's block
        val now = System.currentTimeMillis() / 1000.0
        api.store.realtime("meet/meetInfo", rec("id" to 1, "status" to "in_progress", "anchor" to "artist-1"))
        api.store.realtime("meet/blockInfo", rec("id" to 1, "status" to "started", "startAt" to now, "displayEndAt" to now + 600))
        until("the meet to open") { vm.meetStatus.value == MeetWaitingStatus.MEET_AVAILABLE }
        assertEquals(true, vm.isJoinMeetingAvailable.value)
        assertEquals("artist-1", vm.anchorId)
        vm.handleOpenMeeting()
        until("the stream data") { streams.values().isNotEmpty() }
        assertEquals(9001, streams.values().single().roomId)

        // in the meeting, the fan's place in the block's queue follows the realtime tickets
        val meeting = MeetingViewModel().apply { blockId = vm.blockId; ticketId = vm.ticketId }
        meeting.registerFirebaseDatabase()
        until("the fan's ticket") { meeting.onCurrentMeetTicket.value?.id == 1 }
        assertEquals(0, meeting.numberOrderMeet.value)
        api.store.realtime("meet/tickets/1/order", 2)
        api.store.realtime("meet/tickets/5", rec("id" to 5, "blockId" to 1, "order" to 1, "customerId" to "c9", "status" to "in_progress"))
        until("the queue to move") { meeting.numberOrderMeet.value == 1 }
    }
}
