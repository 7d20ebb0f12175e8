package app.nfc

import android.os.Looper
import app.facade.BlockchainUseCase
import app.facade.CustomerUseCase
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import com.talsania.mooos.app_basic.entity.NfcEventInfo
import com.talsania.mooos.app_basic.entity.NftReceiveStatus
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J32: an NFT event read from a tag or QR is confirmed, received, and its blockchain request polled to done. */
@RunWith(RobolectricTestRunner::class)
class ReceiveNftTest {
    private val api = TestApi.server

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }


    @Test
    fun nftIsReceivedOnceTheWalletExistsAndTheRequestIsPolledToDone() {
        val vm = NfcEventViewModel()
        val events = vm.eventSubject.test()
        vm.requestEvent("30", "NFT2025")
        until("event info") { events.values().isNotEmpty() }
        assertEquals("Tour NFT", (events.values().last() as NfcEventInfo).disPlayName)

        // no wallet yet: the server refuses, the error shows and the state resets
        var failed = false
        vm.errorState.observeForever { failed = it }
        vm.checkRequestStatus()
        until("wallet error") { failed }

        val wallet = CustomerUseCase.createWallet().blockingGet()
        repeat(2) { BlockchainUseCase.checkStatusRequest(wallet.requestId!!).blockingGet() }

        var done: NftReceiveStatus? = null
        vm.completedState.observeForever { done = it }
        vm.requestEvent("30", "NFT2025")
        until("event info again") { vm.eventId == "30" }
        vm.checkRequestStatus()
        // the status is polled 40 s and then 90 s later; the server completes the request on the second poll
        repeat(30) {
            if (done == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                Thread.sleep(50)
            }
        }
        until("completed") { done != null }
        assertEquals(2, api.store.list("blockchain_requests").single { it["type"] == "mint_nft" }["polls"])
        assertEquals(NftReceiveStatus.RequestStatus.COMPLETED.value, done!!.requestStatus)
        assertTrue(!vm.isProcessing)
    }
}
