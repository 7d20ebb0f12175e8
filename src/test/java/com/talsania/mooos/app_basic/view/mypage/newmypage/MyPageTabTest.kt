package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.MyPageBindingBase
import app.binding.ProfileFormBinding
import app.binding.ListPairBinding
import app.databinding.ListPanelBinding
import app.databinding.ShipInfoBinding
import app.mypage.fragment.CollectionGiftFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.mypage.CollectionMovieFragment
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.benefits.detail.BenefitsDetailFragment
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.setting.children.InquiryFragment
import com.talsania.mooos.app_basic.view.wallet.CreateWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.rec
import video.VideoFragment

@RunWith(RobolectricTestRunner::class)
class MyPageTabTest {
    private fun tapMyPage(main: MainActivity) = tap(main.findViewById<View>(R.id.navigation_mypage))

    /** The next activity the app starts by class (other intents, such as the browser's, pass by). */
    private fun started(main: MainActivity, what: Class<*>): Intent {
        val seen = mutableListOf<Intent>()
        waitUntil("${what.simpleName} among $seen") {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { seen += it }
            seen.any { it.component?.className == what.name }
        }
        return seen.first { it.component?.className == what.name }
    }

    /** J08: the my-page tab of a fan whose wallet is missing opens wallet creation instead. */
    @Test
    fun myPageWithoutAWalletOpensWalletCreation() {
        signIn()
        val main = openMain()
        tapMyPage(main)
        started(main, CreateWalletActivity::class.java)
    }

    /**
     * J27: the profile card of the my-page tab opens the edit screen; an emptied nickname is refused
     * there, and the new nickname and bio are saved on the server and the bio shows on my page.
     */
    @Test
    fun profileIsEditedFromMyPage() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        val main = openMain()
        tapMyPage(main)
        val page = waitFor<NewMyPageFragment>(main)
        val card = DataBindingUtil.getBinding<MyPageBindingBase>(page.requireView())!!
        waitUntil("my page") { card.viewModel!!.myPageFlow.value != null }
        tap(card.coinCard.root)

        val edit = waitFor<NewMyPageEditFragment>(main)
        val form = DataBindingUtil.getBinding<ProfileFormBinding>(edit.requireView())!!
        assertEquals("Fan One", form.validatedField.text)
        form.validatedField.setText("")
        tap(form.titleText)
        assertTrue(form.validatedField.hasError)
        assertEquals("Fan One", fan.profile["nickname"])

        form.validatedField.setText("Fan Renamed")
        form.inputField.setText("Front row again")
        tap(form.titleText)
        val back = waitFor<NewMyPageFragment>(main)
        assertEquals("Fan Renamed", fan.profile["nickname"])
        assertEquals("Front row again", fan.profile["comment"])
        waitUntil("the new bio") { views<TextView>(back.requireView()).any { it.text.toString() == "Front row again" } }
    }

    /**
     * J28: the my-page tab lists the fan's owned movies from the server; one whose rental has ended
     * is refused with the server's message, the other plays.
     */
    @Test
    fun ownedMovieIsListedAndPlays() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        api.store.grantItem(fan, "movies", mapOf("name" to "Tour movie", "title" to "Tour movie", "category" to "movie_video",
            "playback_url" to mapOf("hls" to null, "dash" to "https://media.example/tour.mpd")))
        api.store.grantItem(fan, "movies", mapOf("name" to "Ended movie", "title" to "Ended movie", "category" to "movie_video", "shop_product_id" to 101))
        val main = openMain()
        tapMyPage(main)
        waitFor<NewMyPageFragment>(main)
        val movies = waitFor<CollectionMovieFragment>(main)
        val rows = views<RecyclerView>(movies.requireView()).single()
        waitUntil("the owned movies") { rows.adapter?.itemCount == 2 }
        fun row(title: String): View? = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { row -> views<TextView>(row).any { it.text.toString() == title } }
        waitUntil("the movie rows") { row("Tour movie") != null && row("Ended movie") != null }

        tap(row("Ended movie")!!)
        waitUntil("the refusal") {
            ShadowDialog.getShownDialogs().any { d -> d.isShowing && views<TextView>(d.window!!.decorView).any { it.text.toString() == "The rental has ended" } }
        }
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == PlayVideoActivity::class.java.name })

        tap(row("Tour movie")!!)
        val player = started(main, PlayVideoActivity::class.java)
        assertEquals("https://media.example/tour.mpd", player.getStringExtra("videoUrl"))
    }

    /** J28: the gift tab of my page lists the fan's owned gifts from the server, mini and premier apart. */
    @Test
    fun ownedGiftsAreListedInTheGiftTab() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        api.store.grantItem(fan, "gifts", mapOf("name" to "Small bouquet", "category" to "gift_mini"))
        api.store.grantItem(fan, "gifts", mapOf("name" to "Crown", "category" to "gift_premier"))
        api.store.grantItem(fan, "gifts", mapOf("name" to "Sticker", "category" to "gift_mini"))
        val main = openMain()
        tapMyPage(main)
        val gifts = waitFor<CollectionGiftFragment>(main)
        val lists = DataBindingUtil.getBinding<ListPairBinding>(gifts.requireView())!!
        waitUntil("the owned gifts") { lists.firstList.adapter?.itemCount == 2 && lists.secondList.adapter?.itemCount == 1 }
    }

    /**
     * J35: the benefits tab of my page lists the fan's shipments from the server, shipped or not yet;
     * the shipped one opens its shipment info with the shipping mail, whose inquiry button opens the
     * inquiry form.
     */
    @Test
    fun shipmentInfoOpensFromTheBenefitsTab() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        fun shipment(id: Int, status: String, subject: String, body: String) = rec("id" to id, "customer_id" to fan.id,
            "goods_names" to listOf(rec("name" to "Tour shirt x1", "display_name_flag" to true)), "ship_at" to "2026-12-01T10:00:00.000Z",
            "ship_status" to status, "within_claim_period" to true, "ship_complete_mail_body" to body, "ship_complete_mail_subject" to subject)
        api.store.list("shipments") += shipment(7001, "unshipped", "", "")
        api.store.list("shipments") += shipment(7002, "shipped", "Tour shirt shipped", "Your tour shirt is on its way.")
        val main = openMain()
        tapMyPage(main)
        val tab = waitFor<VideoFragment>(main)
        val rows = DataBindingUtil.getBinding<ListPanelBinding>(tab.requireView())!!.recyclerView
        fun row(text: String): View? = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { row -> views<TextView>(row).any { it.text.toString() == text } }
        waitUntil("the shipment not yet shipped") { rows.adapter?.itemCount == 2 && row("Not shipped yet") != null }
        rows.scrollToPosition(1)
        waitUntil("the shipped one") { row("Tour shirt shipped")?.let { r -> views<TextView>(r).any { it.text.toString() == "Shipped" } } == true }

        tap(row("Tour shirt shipped")!!)
        val detail = waitFor<BenefitsDetailFragment>(main)
        val info = DataBindingUtil.getBinding<ShipInfoBinding>(detail.requireView())!!
        waitUntil("the shipment info") { info.noteView.text.toString() == "Your tour shirt is on its way." }
        assertEquals("Shipped", info.valueView.text.toString())
        assertEquals("Tour shirt shipped", info.footerView.text.toString())
        tap(info.btnInquiry)
        waitFor<InquiryFragment>(main)
    }
}
