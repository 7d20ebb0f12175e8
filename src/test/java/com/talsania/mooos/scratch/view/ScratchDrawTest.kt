package com.talsania.mooos.scratch.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.scratch.usecase.ScratchUseCase
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Raw
import server.groups
import server.scratchOf

/** J23: the detail lists the prizes, a single draw is paid with coins, and the draw screen shows the prize won with its effect. */
@RunWith(RobolectricTestRunner::class)
class ScratchDrawTest {
    private val api = TestApi.server
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Before
    fun signedInWithThePolicyAccepted() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        ScratchUseCase.acceptPolicy(ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet().policy?.value as Policy).blockingGet()
        // the draw effects come from the server
        api.store.files["effect1.mp4"] = Raw("video/mp4", ByteArray(64) { 1 })
        api.store.files["effect2.mp4"] = Raw("video/mp4", ByteArray(64) { 2 })
        api.store.list("scratch_events").forEach { e ->
            groups(scratchOf(e)).forEach {
                it["first_effect_url"] = "${api.baseUrl}files/effect1.mp4"
                it["second_effect_url"] = "${api.baseUrl}files/effect2.mp4"
            }
        }
    }

    @Test
    fun aSingleDrawPaidWithCoinsShowsThePrizeWon() {
        val event = ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet().scratchIncluded!!.events!!.first()
        val id = event.scratch!!.id!!
        val detail = ScratchDetailViewModel()
        detail.updateScratchData(event)
        detail.onStart(owner)
        detail.getScratchDetail(id)
        until("the prizes and the balance") { detail.prizesItem.value!!.isNotEmpty() && detail.isEnableSingleScratch.value == true }
        assertEquals(listOf("Signed photo", "Coins"), detail.prizesItem.value!!.map { it.prizeTitle })
        val coins = detail.coinBalance.value!!.totalCoins

        val canDraw = detail.canDrawPublishRelay.test()
        detail.handleDraw(detail.scratchItem.value, "single") { fail("the balance covers a single draw") }
        assertEquals(1, canDraw.values().size)
        val won = detail.scratchSingleResult.test()
        detail.fetchDrawSingleScratch(id)
        until("the draw") { won.values().isNotEmpty() }
        detail.fetchCoinBalance()
        until("the new balance") { detail.coinBalance.value!!.totalCoins == coins - 100 }

        // the draw screen's model, filled as ScratchDrawFragment fills it from its arguments
        val draw = ScratchDrawViewModel()
        val effect = draw.onStartEffectRelay.test()
        draw.isMultipleDraw = false
        draw.scratchSingle = won.values().single()
        draw.fetchDataScratchDraw()
        until("the effect") { effect.values().isNotEmpty() }
        val prizeNames = draw.prizesItemDraw.value!!.map { it.prizeTitle }
        assertTrue(prizeNames.toString(), prizeNames.single() in listOf("Signed photo", "Sticker"))
        assertEquals(false, draw.isMultipleDrawLiveData.value)
    }

    @Test
    fun aDrawTheBalanceDoesNotCoverAsksForCoinsInstead() {
        api.store.customer("c1").apply { freeCoins = 50; paidCoins = 0 }
        val event = ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet().scratchIncluded!!.events!!.first()
        val detail = ScratchDetailViewModel()
        detail.updateScratchData(event)
        detail.onStart(owner)
        until("the balance") { detail.coinBalance.value != null }
        assertEquals(false, detail.isEnableSingleScratch.value)
        var coinSheets = 0
        val canDraw = detail.canDrawPublishRelay.test()
        detail.handleDraw(event, "single") { coinSheets++ }
        assertEquals(1, coinSheets)
        assertTrue(canDraw.values().isEmpty())
    }
}
