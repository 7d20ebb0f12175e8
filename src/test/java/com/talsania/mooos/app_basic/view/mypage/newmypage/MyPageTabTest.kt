package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ActivityPreviewImagesBinding
import app.binding.FragmentCollectionImageBinding
import app.mypage.CoinShopFragment
import app.viewmodel.CoinPurchaseFragment
import app.viewmodel.SnsLinkViewModel
import app.mypage.fragment.CollectionGoodsFragment
import app.mypage.fragment.CollectionImageFragment
import app.mypage.fragment.CollectionMeetTicketFragment
import app.mypage.fragment.CollectionSoundFragment
import com.google.android.material.tabs.TabLayout
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.playsound.PlaySoundActivity
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import server.Customer
import app.binding.MyPageBindingBase
import app.binding.ProfileFormBinding
import app.binding.FragmentCollectionGiftBinding
import app.databinding.ListPanelBinding
import app.databinding.FragmentBenefitsDetailBinding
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.rec
import video.VideoFragment

@RunWith(RobolectricTestRunner::class)
// A phone's height: under the card, its worded friends box and the worded tabs, the default 470-dp test screen leaves the lists too little room.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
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
     * J27: the profile card of the my-page tab opens the edit screen, whose Save still shows once the
     * avatar has loaded; an emptied nickname is refused there, and the new nickname and bio are saved on
     * the server, the bio shows on my page and the nickname on its member card.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    fun profileIsEditedFromMyPage() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        fan.profile["avatar_url"] = "${api.baseUrl}files/home_popup.png"
        val main = openMain()
        tapMyPage(main)
        val page = waitFor<NewMyPageFragment>(main)
        val card = DataBindingUtil.getBinding<MyPageBindingBase>(page.requireView())!!
        waitUntil("my page") { card.viewModel!!.myPageFlow.value != null }
        tap(card.coinCard.root)

        val edit = waitFor<NewMyPageEditFragment>(main)
        val form = DataBindingUtil.getBinding<ProfileFormBinding>(edit.requireView())!!
        assertEquals("Fan One", form.validatedField.text)
        // Save, back, the avatar picker and the Instagram and X fields can be reached; save says what it does.
        assertTrue(listOf(form.titleText, form.primaryButton, form.clearButton, form.firstEdit, form.secondEdit).all { it.width > 0 && it.height > 0 })
        assertEquals(edit.getString(R.string.mypage_save), form.titleText.text.toString())
        val avatar = views<ImageView>(edit.requireView()).first()
        waitUntil("the avatar laid out") { avatar.drawable != null && !avatar.isLayoutRequested }
        assertTrue(form.titleText.getGlobalVisibleRect(Rect()))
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
        waitUntil("the new nickname on the member card") { views<TextView>(back.requireView()).any { it.isShown && it.text.toString() == "Fan Renamed" } }
    }

    /** J27: a fan without a bio saves the edit screen untouched (its view model gets the profile's null bio): the bio stays empty, not "null". */
    @Test
    fun profileWithoutABioIsSavedWithAnEmptyBio() {
        val fan = signIn()
        fan.profile["comment"] = null
        val edit = SnsLinkViewModel()
        var saved = false
        edit.coinSaveSignal.subscribe { saved = true }
        edit.updateProfile("Fan One")
        waitUntil("the save") { saved }
        assertEquals("", fan.profile["comment"])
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
        waitUntil("the movie rows") { row(rows, "Tour movie") != null && row(rows, "Ended movie") != null }

        tap(row(rows, "Ended movie")!!)
        waitUntil("the refusal") {
            ShadowDialog.getShownDialogs().any { d -> d.isShowing && views<TextView>(d.window!!.decorView).any { it.text.toString() == "The rental has ended" } }
        }
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == PlayVideoActivity::class.java.name })

        tap(row(rows, "Tour movie")!!)
        val player = started(main, PlayVideoActivity::class.java)
        assertEquals("https://media.example/tour.mpd", player.getStringExtra("videoUrl"))
    }

    /** J28, J22: the Wallet tab of the my-page card shows the fan's coins; its buy-coin opens the coin purchase, whose buy-coins shows its word. */
    @Test
    fun walletTabOfTheCardOpens() {
        signIn().profile["wallet_creation_status"] = "completed"
        val main = openMain()
        tapMyPage(main)
        val card = DataBindingUtil.getBinding<MyPageBindingBase>(waitFor<NewMyPageFragment>(main).requireView())!!
        tap(card.tabLayout.getTabAt(1)!!.view)
        waitUntil("the wallet page") { shown<CoinShopFragment>(main)?.isResumed == true }
        val wallet = shown<CoinShopFragment>(main)!!.requireView()
        waitUntil("the fan's 300 coins") { views<TextView>(wallet).any { it.isShown && it.text.toString() == "300" } }
        tap(views<TextView>(wallet).single { it.isShown && it.text.toString() == "Buy coin" })
        val purchase = waitFor<CoinPurchaseFragment>(main).requireView()
        assertTrue(views<TextView>(purchase).single { it.text.toString() == "Buy coins" }.height > 0)
    }

    /** The fan's gifts, images, sounds, goods and a meet ticket, as the server stand-in hands them over. */
    private fun grantCollection(fan: Customer) {
        fun grant(group: String, title: String, category: String, vararg more: Pair<String, Any?>) =
            api.store.grantItem(fan, group, mapOf("name" to title, "title" to title, "category" to category, *more))
        grant("gifts", "Small bouquet", "gift_mini")
        grant("gifts", "Sticker", "gift_mini")
        grant("gifts", "Crown", "gift_premier")
        grant("images", "Stage photo", "photo", "thumbnail_url" to "https://media.example/stage.png")
        grant("images", "Drawn portrait", "picture")
        grant("audios", "Morning voice", "sound", "attachment_url" to "https://media.example/morning.mp3", "shop_product_id" to 7)
        grant("audios", "Night voice", "sound")
        grant("goods", "Tour towel", "goods")
        grant("goods", "Tour shirt", "goods", "attachment_url" to "{files}/shop_g402.png")
        grant("meet_tickets", "Meet ticket", "meet_ticket")
    }

    /** The collection tabs of the my-page tab, as the fan opens it. */
    private fun collectionTabs(main: MainActivity): TabLayout {
        tapMyPage(main)
        val page = waitFor<NewMyPageFragment>(main)
        return DataBindingUtil.getBinding<MyPageBindingBase>(page.requireView())!!.myPageTabs.tabLayout
    }

    /** Taps my-page tab [position] (0 is benefits) and waits until its page [T] is the one shown. */
    private inline fun <reified T : Fragment> openTab(main: MainActivity, tabs: TabLayout, position: Int): T {
        tap(tabs.getTabAt(position)!!.view)
        waitUntil("${T::class.java.simpleName} shown") { shown<T>(main)?.isResumed == true }
        return shown<T>(main)!!
    }

    private fun texts(root: View) = views<TextView>(root).map { it.text.toString() }

    /** The first laid-out row of [list] that shows [text], or its first row. */
    private fun row(list: RecyclerView, text: String? = null): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { text == null || text in texts(it) }

    /**
     * J28: each collection tab of my page lays out the fan's owned items from the server: gifts
     * (mini and premier apart) and images by their rows, sounds, goods and the meet ticket by name.
     */
    @Test
    fun ownedItemsAreListedInEachCollectionTab() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        grantCollection(fan)
        val main = openMain()
        val tabs = collectionTabs(main)
        // Every page has its tab: an icon and a word.
        assertTrue((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.all { tab ->
            !tab.text.isNullOrEmpty() && tab.customView!!.findViewById<ImageView>(R.id.tab_icon_image).drawable != null
        })

        val gifts = DataBindingUtil.getBinding<FragmentCollectionGiftBinding>(openTab<CollectionGiftFragment>(main, tabs, 2).requireView())!!
        waitUntil("the gift rows") { gifts.firstList.childCount == 2 && gifts.secondList.childCount == 1 }
        val images = DataBindingUtil.getBinding<FragmentCollectionImageBinding>(openTab<CollectionImageFragment>(main, tabs, 3).requireView())!!
        waitUntil("the photo and picture rows") { images.recyclerViewPhoto.childCount == 1 && images.recyclerViewPicture.childCount == 1 }
        val sounds = openTab<CollectionSoundFragment>(main, tabs, 4)
        // The page shows one sound row at a time on the test display: the second comes into view by scrolling the list.
        waitUntil("the first sound by name") { "Morning voice" in texts(sounds.requireView()) }
        views<RecyclerView>(sounds.requireView()).single().scrollBy(0, 1000)
        waitUntil("the second sound by name") { "Night voice" in texts(sounds.requireView()) }
        val goods = openTab<CollectionGoodsFragment>(main, tabs, 5)
        waitUntil("the goods by name") { texts(goods.requireView()).containsAll(listOf("Tour towel", "Tour shirt")) }
        val tickets = openTab<CollectionMeetTicketFragment>(main, tabs, 6)
        waitUntil("the meet ticket by name") { "Meet ticket" in texts(tickets.requireView()) }
    }

    /**
     * J28: a tapped item opens what the code opens for it: a sound its player with its file, an
     * image the preview with that image, a gift, goods and a meet ticket their dialogs naming them.
     */
    @Test
    fun ownedItemOpensItsPlayerOrDetail() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        grantCollection(fan)
        val main = openMain()
        val tabs = collectionTabs(main)
        fun dialogShows(text: String) = ShadowDialog.getShownDialogs().any { d -> d.isShowing && text in texts(d.window!!.decorView) }

        val sounds = openTab<CollectionSoundFragment>(main, tabs, 4)
        val soundList = views<RecyclerView>(sounds.requireView()).single()
        waitUntil("the sound rows") { row(soundList, "Morning voice") != null }
        tap(row(soundList, "Morning voice")!!)
        val player = started(main, PlaySoundActivity::class.java)
        assertEquals("https://media.example/morning.mp3", player.getStringExtra(PlaySoundActivity.SOUND_URL))
        assertEquals("Morning voice", player.getStringExtra(PlaySoundActivity.SOUND_TITLE))

        val images = DataBindingUtil.getBinding<FragmentCollectionImageBinding>(openTab<CollectionImageFragment>(main, tabs, 3).requireView())!!
        waitUntil("the photo row") { row(images.recyclerViewPhoto) != null }
        tap(row(images.recyclerViewPhoto)!!)
        val preview = started(main, PreviewImageActivity::class.java)
        assertEquals("Stage photo", (preview.getSerializableExtra("imageCollection") as ItemInfo).name)
        val viewer = Robolectric.buildActivity(PreviewImageActivity::class.java, preview).setup().get()
        // Its close icon (shown with an image; the back icon without one) can be reached.
        val close = DataBindingUtil.getBinding<ActivityPreviewImagesBinding>(viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.favoriteIcon
        assertTrue(close.width > 0 && close.height > 0)

        val gifts = DataBindingUtil.getBinding<FragmentCollectionGiftBinding>(openTab<CollectionGiftFragment>(main, tabs, 2).requireView())!!
        waitUntil("the premier gift row") { row(gifts.secondList) != null }
        tap(row(gifts.secondList)!!)
        waitUntil("the gift dialog naming the crown") { dialogShows("Crown") }

        val goods = openTab<CollectionGoodsFragment>(main, tabs, 5)
        val goodsList = views<RecyclerView>(goods.requireView()).single()
        waitUntil("the goods rows") { row(goodsList, "Tour shirt") != null }
        tap(row(goodsList, "Tour shirt")!!)
        waitUntil("the goods dialog naming the shirt") { ShadowDialog.getShownDialogs().count { it.isShowing && "Tour shirt" in texts(it.window!!.decorView) } > 0 }
        // its picture, loaded, leaves the dialog's Close whole on screen
        val goodsInfo = ShadowDialog.getShownDialogs().last { it.isShowing && "Tour shirt" in texts(it.window!!.decorView) }
        waitUntil("the shirt's picture") { views<ImageView>(goodsInfo.window!!.decorView).first().drawable != null }
        val goodsClose = goodsInfo.findViewById<View>(R.id.detailImage)
        assertTrue(Rect().let { goodsClose.getGlobalVisibleRect(it) && it.height() == goodsClose.height && it.width() == goodsClose.width && !it.isEmpty })

        val tickets = openTab<CollectionMeetTicketFragment>(main, tabs, 6)
        val ticketList = views<RecyclerView>(tickets.requireView()).single()
        waitUntil("the meet ticket row") { row(ticketList, "Meet ticket") != null }
        tap(row(ticketList, "Meet ticket")!!)
        waitUntil("the meet ticket dialog") { ShadowDialog.getShownDialogs().count { it.isShowing && "Meet ticket" in texts(it.window!!.decorView) } > 0 }
    }

    /**
     * J35: the benefits tab of my page lists the fan's shipments from the server, shipped or not yet;
     * the shipped one opens its shipment info with the shipping mail, whose inquiry button opens the
     * inquiry form.
     */
    @Test
    // A phone's height: under the card and the worded tabs, the default 470-dp test screen leaves the list too little room.
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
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
        waitUntil("the shipment not yet shipped") { rows.adapter?.itemCount == 2 && row(rows, "Not shipped yet") != null }
        rows.scrollToPosition(1)
        waitUntil("the shipped one") { row(rows, "Tour shirt shipped")?.let { r -> views<TextView>(r).any { it.text.toString() == "Shipped" } } == true }

        tap(row(rows, "Tour shirt shipped")!!)
        val detail = waitFor<BenefitsDetailFragment>(main)
        val info = DataBindingUtil.getBinding<FragmentBenefitsDetailBinding>(detail.requireView())!!
        waitUntil("the shipment info") { info.noteView.text.toString() == "Your tour shirt is on its way." }
        assertEquals("Shipped", info.valueView.text.toString())
        assertEquals("Tour shirt shipped", info.footerView.text.toString())
        tap(info.btnInquiry)
        waitFor<InquiryFragment>(main)
    }
}
