package com.talsania.mooos.scratch.usecase

import app.facade.ShopFacade
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.domain.entity.Policy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: the scratch lottery's policy is accepted first, then a single draw is paid with coins and gives a prize. */
@RunWith(RobolectricTestRunner::class)
class ScratchUseCaseTest {
    private val api = TestApi.server

    @Before
    fun loggedIn() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }

    @Test
    fun policyIsAcceptedThenASingleDrawGivesAPrizeForCoins() {
        val first = ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet()
        val policy = first.policy?.value as Policy
        assertNull(policy.acceptedAt)
        ScratchUseCase.acceptPolicy(policy).blockingGet()
        // once accepted, no rules are pending
        assertNull(ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet().policy?.value)

        val event = first.scratchIncluded!!.events!!.first()
        assertNotNull(ScratchUseCase.fetchScratchDetail(1).blockingGet())
        val before = ShopFacade.getCoinBalance().blockingGet().totalCoins

        val result = ScratchUseCase.fetchDrawScratchSingle(1, "single").blockingGet()

        assertTrue(result.prizes.items!!.isNotEmpty())
        assertEquals(before - 100, ShopFacade.getCoinBalance().blockingGet().totalCoins)
        assertEquals("Summer scratch", event.name)
    }
}
