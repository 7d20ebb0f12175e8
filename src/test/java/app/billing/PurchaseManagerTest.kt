package app.billing

import android.app.Activity
import android.os.Looper
import billing.PurchaseCallback
import com.android.billingclient.api.PlayStoreStandIn
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CoinRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22 buy coins: the Play Store stand-in answers unpaid unless the test pays; a paid purchase is verified. */
@RunWith(RobolectricTestRunner::class)
class PurchaseManagerTest {
    private val api = TestApi.server
    private val events = mutableListOf<String>()
    private val manager = PurchaseManager(object : PurchaseCallback {
        override fun onPurchaseStart() { events += "start" }
        override fun onPurchaseEnd() { events += "end" }
        override fun onPurchaseError() { events += "error" }
        override fun onPurchaseResult(needsNotify: Boolean) { events += "coins added" }
    })

    @Before
    fun loggedIn() {
        api.reset()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }

    private fun buyCoin100(): Int {
        val before = CoinRepository.fetchCoinBalance().blockingGet().paidCoins
        val product = CoinRepository.fetchCoinProducts().blockingGet().first { it.productId == "coin_100" }
        manager.purchase(Robolectric.buildActivity(Activity::class.java).setup().get(), product)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size > 1) break
            Thread.sleep(20)
        }
        return CoinRepository.fetchCoinBalance().blockingGet().paidCoins - before
    }

    @Test
    fun unpaidPurchaseLeavesTheBalance() {
        assertEquals(0, buyCoin100())
        assertEquals(listOf("start", "end"), events)
    }

    @Test
    fun paidPurchaseIsVerifiedAndRaisesTheBalance() {
        PlayStoreStandIn.payNextPurchase("receipt-1")
        api.store.confirmedReceipts.add("receipt-1")
        assertEquals(100, buyCoin100())
        assertEquals(listOf("start", "coins added"), events)
    }

    @Test
    fun purchaseTheServerRefusesAddsNoCoins() {
        PlayStoreStandIn.payNextPurchase("receipt-2")
        assertEquals(0, buyCoin100())
        assertEquals(listOf("start", "error"), events)
    }
}
