package app.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.livestream.data.LiveStreamDataSource
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import com.talsania.mooos.app_basic.MOOOSApplication
import app.facade.AuthUseCase
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.live_streaming.control.customer.TRTCView
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.Raw
import server.rec
import com.talsania.mooos.core.domain.entity.Policy
import java.util.Base64
import java.util.Date

/** J24: the live page asks for the live rules first, then opens the current live, joins its room and carries comments and gifts. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamingTest {
    private val api = TestApi.server
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        until("sign-in") { login.values().isNotEmpty() }
    }


    @Test
    fun rulesAreAcceptedFirstThenTheCurrentLiveOpens() {
        val vm = LiveStreamingStandbyViewModel()
        val policies = vm.policySubject.test()
        val accepted = vm.policyAcceptedSubject.test()
        val live = vm.liveNavigation.test()
        vm.onStart(owner)
        until("the rules and the live") { policies.values().isNotEmpty() && vm.liveVisible.value == true }
        assertEquals("Weekend live", vm.scheduleLiveData.value?.title)
        assertEquals(false, vm.standbyVisible.value)
        // the room can't be joined before the rules are accepted
        assertTrue(runCatching { LiveStreamDataSource.joinLiveStream().blockingGet() }.isFailure)

        vm.acceptPolicy(policies.values().single())
        until("acceptance") { accepted.values().size == 1 }
        vm.navigateToStream()
        assertEquals(1, live.values().size)

        // on the next visit the rules are not asked again
        val again = LiveStreamingStandbyViewModel()
        val asked = again.policySubject.test()
        again.onStart(owner)
        until("the live again") { again.liveVisible.value == true }
        assertTrue(asked.values().isEmpty())
    }

    @Test
    fun watchingJoinsTheRoomAndCarriesCommentsAndGifts() {
        LiveStreamDataSource.acceptPolicy(LiveStreamDataSource.fetchPolicy().blockingGet().value as Policy).blockingGet()
        // the gift pictures the screen preloads come from the server
        api.store.files["gift.png"] = Raw("image/png", Base64.getDecoder().decode(PNG))
        api.store.list("gift_items").forEach { it["thumbnail_url"] = "${api.baseUrl}files/gift.png"; it["attachment_url"] = "${api.baseUrl}files/gift.png" }
        val vm = LiveStreamViewModel()
        val joined = vm.joinedListSubjectFlow.test()
        vm.onStart(owner)
        until("the live, the fan, the coins and the gifts") {
            vm.liveStream.value != null && vm.customer.value != null && vm.coinBalance.value != null && vm.sentGifts.value.orEmpty().isNotEmpty() &&
                vm.popularGifts.value.orEmpty().isNotEmpty()
        }
        assertEquals(listOf("badword"), vm.popularGifts.value!!.map { it.word })

        // the video view joins the stream's room through the video engine, and the fan is listed as joined
        val video = TRTCView(MOOOSApplication.appContext, Robolectric.buildAttributeSet().build())
        video.stream = vm.liveStream.value
        val cloud = TRTCCloud.sharedInstance(MOOOSApplication.appContext)
        until("the room") { cloud.room != null }
        assertEquals(7007, cloud.room!!.roomId)
        until("the joined list") { joined.values().flatten().any { it.first == "c1" } }

        // a comment goes out, and another fan's comment comes in
        val comments = LiveStreamDataSource.observeComments(7, Date(System.currentTimeMillis() - 1000)).test()
        var sent = false
        vm.sendComment("Hello!") { sent = true }
        api.store.realtime("livestream/7/comments/x", rec("id" to "x", "customerId" to "c3", "senderName" to "Rin",
            "content" to "Hi all", "sentAt" to System.currentTimeMillis() / 1000.0 + 1))
        until("both comments") { sent && comments.values().size == 2 }
        assertEquals(setOf("Hello!", "Hi all"), comments.values().map { it.content }.toSet())

        // two flowers are bought with coins, then one is sent to the artist
        val coins = vm.coinBalance.value!!.totalCoins
        val flower = vm.sentGifts.value!!.first { it.id == 1 }
        var bought = false
        vm.sendGiftWithCount(flower, 2) { bought = true }
        until("the purchase") { bought }
        assertEquals(coins - 20, vm.coinBalance.value!!.totalCoins)
        assertEquals(2, vm.sentGifts.value!!.first { it.id == 1 }.ownedAmount)
        val gifts = LiveStreamDataSource.observeGiftItems(7).test()
        vm.sendGift(vm.sentGifts.value!!.first { it.id == 1 }, vm.sentGifts.value)
        until("the gift on the live") { gifts.values().isNotEmpty() && vm.sentGifts.value!!.first { it.id == 1 }.ownedAmount == 1 }
        assertEquals("c1", gifts.values().single().customerId)
    }

    private companion object {
        /** A 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }
}
