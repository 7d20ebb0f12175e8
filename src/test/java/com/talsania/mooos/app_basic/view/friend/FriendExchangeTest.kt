package com.talsania.mooos.app_basic.view.friend

import app.customer.CustomerViewModel
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.core.domain.ApiError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendExchangeTest {
    /**
     * J29: FriendExchangeActivity adds the customer behind a tag's token (or the exchange_friend
     * link's id) as a friend and hands them on to the completed card; one's own token is refused.
     */
    @Test
    fun friendIsAddedByTheirTokenAndOwnTokenIsRefused() {
        val fan = signIn()
        val exchange = started(CustomerViewModel())
        val added = exchange.customerSubject.test()
        val errors = exchange.errorSubject.test()

        exchange.loadCustomer("nfc-c2")
        waitUntil("the new friend") { added.values().isNotEmpty() }
        assertEquals("Free Fan", added.values().single()?.nickname)
        assertEquals(setOf("c3", "c2"), fan.friends)

        exchange.loadCustomer("nfc-c1")
        waitUntil("the refusal") { errors.values().isNotEmpty() }
        assertEquals("You cannot add yourself", (errors.values().single() as ApiError).errors.first().message)
        assertEquals(setOf("c3", "c2"), fan.friends)
    }
}
