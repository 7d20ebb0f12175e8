package com.talsania.mooos.scratch.view

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.UiBottomSheetDialogBuyCoinSuccessBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentScratchDetailBindingImpl
import app.binding.ItemScratchPrizeBinding
import com.talsania.mooos.R
import app.facade.AuthUseCase
import app.subscription.view.SubscriptionFragment
import com.android.billingclient.api.PlayStoreStandIn
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogBuyCoinSuccess
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogListCoin
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.scratch.view.detail.ScratchDetailFragment
import com.talsania.mooos.scratch.view.draw.ScratchDrawFragment
import com.talsania.mooos.scratch.view.pool.ScratchPoolErrorFragment
import com.talsania.mooos.scratch.view.pool.ScratchPoolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.groups
import server.pool
import server.scratchOf

/** J23 from the app: the scratch notification opens the events, whose rules come first, then the event's detail and a single draw paid with coins, through the pool's queue when the event draws from one box for all. */
@RunWith(RobolectricTestRunner::class)
class ScratchScreenTest {
    private val fan get() = api.store.customer("c1")

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        waitUntil("sign-in") { login.values().isNotEmpty() }
        AuthRepository.saveAcceptLanguage("ja")
    }

    /** The published-event notification for event 1; the rules are accepted and the event's detail opens. */
    private fun detail(canDraw: Boolean = true): Pair<MainActivity, ScratchDetailFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("notification_type", "published_event").putExtra("source_id", "1")).setup().get().also { idle() }
        val top = waitFor<ScratchTopFragment>(main)
        waitUntil("the events and the rules") { top.viewModel.items.value.orEmpty().isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Summer scratch", top.viewModel.items.value!!.single().item.name)
        val rules = ShadowDialog.getLatestDialog()
        val content = rules.window!!.decorView
        views<CheckBox>(content).single().isChecked = true
        idle()
        tap(views<View>(content).last { it.hasOnClickListeners() && it !is CheckBox })
        waitUntil("the rules accepted") { fan.acceptedPolicies.any { it.startsWith("scratch_policy") } }
        val detail = waitFor<ScratchDetailFragment>(main)
        waitUntil("the prizes and the balance") { detail.viewModel.prizesItem.value.orEmpty().isNotEmpty() && detail.viewModel.coinBalance.value != null }
        // the event's prizes (GET /v1/scratches/1) listed with their items: "Sticker" is only an item's name
        waitUntil("the prizes listed") { texts(detail.requireView()).containsAll(listOf("Signed photo", "Coins", "Sticker")) }
        if (!canDraw) return main to detail
        // the draw buttons show for the open event
        waitUntil("the draw buttons") { footer(detail).root.isShown }
        // a fan who can draw is not asked to join the plan; the buy-coins shows its word
        assertTrue("Join the membership plan to draw" !in texts(detail.requireView()) && "Buy coins" in texts(detail.requireView()))
        return main to detail
    }

    private fun footer(detail: ScratchDetailFragment) = DataBindingUtil.getBinding<FragmentScratchDetailBindingImpl>(detail.requireView())!!.footer

    /** The footer's single-draw button, its last tappable view. */
    private fun tapSingleDraw(detail: ScratchDetailFragment) = tap(views<View>(footer(detail).root).last { it.hasOnClickListeners() })

    private fun texts(root: View) = views<TextView>(root).filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aSingleDrawPaidWithCoinsShowsThePrizeWon() {
        val (main, detail) = detail()
        val coins = detail.viewModel.coinBalance.value!!.totalCoins
        tapSingleDraw(detail)
        val confirm = waitFor<BottomSheetDialogBuyCoinSuccess>(main)
        tap(DataBindingUtil.getBinding<UiBottomSheetDialogBuyCoinSuccessBinding>(confirm.requireView())!!.titleText)
        val draw = waitFor<ScratchDrawFragment>(main)
        waitUntil("the prize won") { draw.viewModel.prizesItemDraw.value.orEmpty().isNotEmpty() }
        val won = draw.viewModel.prizesItemDraw.value!!.single().prizeTitle
        assertTrue(won in listOf("Signed photo", "Sticker"))
        waitUntil("the prize won listed") { views<TextView>(draw.requireView()).any { it.text.toString() == won } }
        assertTrue("Back" in texts(draw.requireView()))
        assertEquals(coins - 100, fan.freeCoins + fan.paidCoins)
        // the effect videos, fetched from the server, are stored to play
        waitUntil("the effect videos") { draw.viewModel.effectPair?.toList().orEmpty().all { it.length() > 0 } }

        // the rules accepted once are not asked again: the event opens straight away
        val again = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("notification_type", "published_event").putExtra("source_id", "1")).setup().get().also { idle() }
        waitFor<ScratchDetailFragment>(again)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** The listed prizes show the label of their rank: the first rank's on the order 1 prize, the second's on the order 2 prize. */
    @Test
    fun listedPrizesShowTheirRanksLabel() {
        groups(scratchOf(api.store.list("scratch_events").single())).first()["is_prize_special"] = false
        val (_, detail) = detail()
        val list = DataBindingUtil.getBinding<FragmentScratchDetailBindingImpl>(detail.requireView())!!.prizeList
        waitUntil("the prize rows") { list.childCount == 2 }
        val labels = (0 until 2).map { DataBindingUtil.getBinding<ItemScratchPrizeBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.titleText.text.toString() }
        assertEquals(listOf(detail.getString(R.string.rankLabel1), detail.getString(R.string.rankLabel2)), labels)
    }

    @Test
    fun anUnpaidFanWhoCantDrawIsOfferedTheMembershipPlan() {
        api.store.list("scratch_events").single()["paid_member_only"] = true
        val (main, detail) = detail(canDraw = false)
        waitUntil("the membership prompt") { "Join the membership plan to draw" in texts(detail.requireView()) }
        // the toolbar's info icon says what it opens
        assertTrue(views<View>(main.window.decorView).any { it.isShown && it.contentDescription == "About the scratch" })
        tap(views<TextView>(detail.requireView()).single { it.isShown && it.text.toString() == "Join the membership plan to draw" })
        val plan = waitFor<SubscriptionFragment>(main)
        // the plan the server offers shows as a row with its name and price
        waitUntil("the plan row") { texts(plan.requireView()).containsAll(listOf("Monthly", "Product price 500")) }
    }

    @Test
    fun tooFewCoinsOpenTheCoinSheetWhereCoinsAreBought() {
        api.store.customer("c1").apply { freeCoins = 50; paidCoins = 0 }
        val (main, detail) = detail()
        tapSingleDraw(detail)
        val sheet = waitFor<BottomSheetDialogListCoin>(main)
        assertEquals(50, fan.freeCoins + fan.paidCoins)
        // a paid purchase of 100 coins: the success sheet shows and its OK refreshes the balance
        val list = views<RecyclerView>(sheet.requireView()).single()
        waitUntil("the coin products") { list.findViewHolderForAdapterPosition(0) != null }
        PlayStoreStandIn.payNextPurchase("receipt-scratch")
        api.store.confirmedReceipts.add("receipt-scratch")
        tap(views<View>(list.findViewHolderForAdapterPosition(0)!!.itemView).first { it.hasOnClickListeners() })
        val success = waitFor<BottomSheetDialogBuyCoinSuccess>(main)
        assertEquals(150, fan.freeCoins + fan.paidCoins)
        tap(DataBindingUtil.getBinding<UiBottomSheetDialogBuyCoinSuccessBinding>(success.requireView())!!.titleText)
        waitUntil("the new balance") { detail.viewModel.coinBalance.value!!.totalCoins == 150 }
    }

    /**
     * The event draws from one box for all, through an open pool of [maxSize] where fan c9 waits
     * already; a single draw is asked for and its coin confirmation accepted.
     */
    private fun singleDrawThroughPool(maxSize: Int, c9CanScratchNow: Boolean): MainActivity {
        scratchOf(api.store.list("scratch_events").single()).apply {
            put("scratch_type", "box_all")
            pool(this).putAll(mapOf("status" to "on", "maxSize" to maxSize, "currentSize" to 1,
                "customers" to mapOf("c9" to mutableMapOf<String, Any?>("rank" to 1, "lastActiveAt" to 0, "canScratchNow" to c9CanScratchNow))))
        }
        val (main, detail) = detail()
        tapSingleDraw(detail)
        val confirm = waitFor<BottomSheetDialogBuyCoinSuccess>(main)
        tap(DataBindingUtil.getBinding<UiBottomSheetDialogBuyCoinSuccessBinding>(confirm.requireView())!!.titleText)
        return main
    }

    private fun poolCustomers() = (pool(scratchOf(api.store.list("scratch_events").single()))["customers"] as Map<*, *>).keys.toList()

    @Test
    fun aBoxAllDrawWaitsInThePoolAtItsQueuePositionFirst() {
        val main = singleDrawThroughPool(maxSize = 2, c9CanScratchNow = false)
        val pool = waitFor<ScratchPoolFragment>(main)
        // the fan's place in the queue, read from the realtime database the stand-in serves
        val second = pool.getString(app.ids.AppResources.ResourceIdTable.countBadgeFormat, "2")
        waitUntil("the queue position shown") { texts(pool.requireView()).contains(second) }
        // the stand-in lets every fan within the pool's size scratch: the pool is left and the draw shown
        val draw = waitFor<ScratchDrawFragment>(main)
        waitUntil("the prize won") { draw.viewModel.prizesItemDraw.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("c9"), poolCustomers())
    }

    @Test
    fun aFullPoolSendsTheFanToThePoolErrorWithoutJoining() {
        val main = singleDrawThroughPool(maxSize = 1, c9CanScratchNow = true)
        waitFor<ScratchPoolErrorFragment>(main)
        assertEquals(listOf("c9"), poolCustomers())
    }
}
