package app.message.ship

import android.os.Looper
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.rec

/** J35: the benefits detail of a shipment the server doesn't know loads nothing (the screen path is MyPageTabTest). */
@RunWith(RobolectricTestRunner::class)
class ShipmentInfoTest {
    private val api = TestApi.server

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        // the shop has shipped goods the fan bought
        api.store.list("shipments") += rec("id" to 900, "customer_id" to "c1",
            "goods_names" to listOf(rec("name" to "Poster x1", "display_name_flag" to true)), "ship_at" to "2025-01-02T10:00:00.000+09:00",
            "ship_status" to "shipped", "within_claim_period" to true,
            "ship_complete_mail_body" to "Your poster is on its way.", "ship_complete_mail_subject" to "Shipped: Poster")
    }

    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun anUnknownShipmentLoadsNothing() {
        val unknown = ShipMessageViewModel()
        unknown.loadMessage(12345)
        settle()
        assertNull(unknown.allMessages.value)
        assertEquals("", unknown.subjects.value)
    }
}
