package com.talsania.mooos.app_basic.view.shop

import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentShopBinding
import app.binding.ShopProductBinding
import app.binding.FragmentGiftDetailBinding
import app.binding.FragmentImageDetailBinding
import app.binding.LayoutShopFieldBinding
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.content.ContentUris
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import com.android.billingclient.api.PlayStoreStandIn
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogBuyCoinSuccess
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogListCoin
import com.talsania.mooos.app_basic.view.buycoin.DialogBuyCoinFailed
import com.talsania.mooos.app_basic.view.main.home.HomeFragment
import com.talsania.mooos.app_basic.view.main.home.HomeFragmentDirections
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.shop.gift.ShopGiftsFragment
import com.talsania.mooos.app_basic.view.shop.gift.detail.GiftDetailFragment
import com.talsania.mooos.app_basic.view.shop.image.ShopImagesFragment
import com.talsania.mooos.app_basic.view.shop.image.detail.ImageDetailFragment
import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsFragment
import com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpapersFragment
import com.talsania.mooos.app_basic.view.shop.wallpaper.detail.WallpaperDetailFragment
import com.talsania.mooos.app_basic.view.mypage.newmypage.wallpaper.WallpaperPreviewFragment
import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView
import server.Raw
import server.int
import app.detail.BbsMessageFragment
import android.widget.TextView
import app.subscription.view.MovieDetailDialogFragment
import com.talsania.mooos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The shop jobs on their screens, entered as the home enters the shop (its HOME_TO_SHOP action),
 * then through the shop top's tiles and the lists' cells, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShopScreensTest {
    private fun coins(email: String) = api.store.customerByEmail(email)!!.let { it.freeCoins + it.paidCoins }

    /** The shop top, opened from the home by the app's HOME_TO_SHOP directions. */
    private fun openShop(email: String = "fan@example.com"): Pair<FragmentActivity, FragmentShopBinding> {
        signIn(email)
        val home = waitFor<HomeFragment>(openMain())
        home.findNavController().navigate(HomeFragmentDirections.toShop())
        val shop = waitFor<ShopFragment>(home.requireActivity())
        return shop.requireActivity() to DataBindingUtil.getBinding<FragmentShopBinding>(shop.requireView())!!
    }

    /** Taps the first tappable view of the cell at [position] in [list]; a [picture] cell's target holds its picture. */
    private fun tapCell(list: RecyclerView, position: Int, picture: Boolean = false) {
        waitUntil("cell $position") { list.findViewHolderForAdapterPosition(position) != null }
        val target = views<View>(list.findViewHolderForAdapterPosition(position)!!.itemView).first { it.hasOnClickListeners() }
        if (picture) assertTrue(target.height > 0 && views<ImageView>(target).isNotEmpty())
        tap(target)
    }

    private inline fun <reified T : Fragment> openTile(tile: FragmentShopBinding.() -> View): T {
        val (activity, shop) = openShop()
        tap(views<View>(shop.tile()).first { it.hasOnClickListeners() })
        return waitFor<T>(activity)
    }

    /** The gift detail screen of the [position]-th gift in the list that the shop's gift tile opens. */
    private fun openGift(email: String, position: Int): Pair<GiftDetailFragment, FragmentGiftDetailBinding> {
        val (activity, shop) = openShop(email)
        tap(views<View>(shop.tabOne.root).first { it.hasOnClickListeners() })
        val gifts = waitFor<ShopGiftsFragment>(activity)
        val list = views<RecyclerView>(gifts.requireView()).single()
        waitUntil("the gifts") { list.adapter!!.itemCount == 2 }
        tapCell(list, position, picture = true)
        val detail = waitFor<GiftDetailFragment>(activity)
        waitUntil("the gift") { detail.viewModel.gift.value != null && detail.viewModel.coinBalance.value != null }
        return detail to DataBindingUtil.getBinding<FragmentGiftDetailBinding>(detail.requireView())!!
    }

    /** J20: the sticker's quantity is raised to three and bought with coins; the owned count shows it. */
    @Test
    fun giftIsBoughtInAQuantity() {
        val (detail, binding) = openGift("fan@example.com", 0)
        assertEquals(401, detail.viewModel.gift.value!!.id)
        val before = coins("fan@example.com")
        // the + shows its word beside it
        assertTrue(views<TextView>(binding.increaseButton.parent as View).any { it.text.toString() == detail.getString(R.string.shop_more_one) })
        // the pager's arrows say where they go, under their picture inside their own tap area
        for ((arrow, word) in listOf(binding.rentButton to R.string.shop_previous, binding.buyButton to R.string.shop_next))
            assertTrue(views<TextView>(arrow.parent as View).any { it.isShown && it.text.toString() == detail.getString(word) && it.left >= arrow.left && it.right <= arrow.right && it.bottom <= arrow.bottom })
        tap(binding.increaseButton)
        tap(binding.increaseButton)
        waitUntil("the total of 150") { binding.messageInput.text.toString().contains("3") && detail.viewModel.quantity.value == 150 }

        tap(views<FrameLayout>(binding.root).first { it !== binding.root && it.hasOnClickListeners() })
        val confirm = waitFor<app.ui.giftdetail.GiftDetailFragment>(detail.requireActivity())
        tap(views<TextView>(confirm.requireView()).first { it.hasOnClickListeners() })
        waitUntil("the purchase") { detail.viewModel.gift.value!!.ownedAmount == 3 }
        assertEquals(before - 150, coins("fan@example.com"))
        waitUntil("the owned count on screen") { binding.ownedAmountText.text.contains("3") }
        // the toolbar's Gift details button opens the shop info page
        tap(views<android.widget.ImageButton>(detail.requireActivity().window.decorView).single { it.isShown && it.contentDescription == detail.getString(R.string.toolbar_gift_details) })
        waitFor<com.talsania.mooos.app_basic.view.shop.info.ShopInfoFragment>(detail.requireActivity())
    }

    /** J22: from a gift too dear for the balance, the coin list opens; Play's unpaid answer adds nothing, a paid one is verified. */
    @Test
    fun coinsAreBoughtFromTheCoinList() {
        val (detail, binding) = openGift("free@example.com", 1)
        assertEquals(402, detail.viewModel.gift.value!!.id)
        val before = coins("free@example.com")
        tap(binding.actionText)
        val sheet = waitFor<BottomSheetDialogListCoin>(detail.requireActivity())
        val list = views<RecyclerView>(sheet.requireView()).single()
        waitUntil("the coin products") { list.adapter!!.itemCount == 2 }

        val loading = mutableListOf<Boolean>()
        sheet.viewModel.isLoadingRelay.subscribe { loading += it }
        tapCell(list, 0)
        waitUntil("Play's answer") { loading == listOf(true, false) }
        assertEquals(before, coins("free@example.com"))

        PlayStoreStandIn.payNextPurchase("receipt-screen")
        api.store.confirmedReceipts.add("receipt-screen")
        tapCell(list, 0)
        waitUntil("the verified purchase") { coins("free@example.com") == before + 100 }
        waitFor<BottomSheetDialogBuyCoinSuccess>(detail.requireActivity())
    }

    /** J22: a purchase Play takes but the server can't verify opens the failure dialog with its text. */
    @Test
    fun refusedCoinPurchaseShowsTheFailureDialog() {
        val (detail, binding) = openGift("free@example.com", 1)
        val before = coins("free@example.com")
        tap(binding.actionText)
        val sheet = waitFor<BottomSheetDialogListCoin>(detail.requireActivity())
        val list = views<RecyclerView>(sheet.requireView()).single()
        waitUntil("the coin products") { list.adapter!!.itemCount == 2 }

        PlayStoreStandIn.payNextPurchase("receipt-unconfirmed")
        tapCell(list, 0)
        val failed = waitFor<DialogBuyCoinFailed>(detail.requireActivity())
        val texts = views<TextView>(failed.requireView()).map { it.text.toString() }
        assertEquals(listOf(failed.getString(R.string.live_close), failed.getString(R.string.buy_coin_title_default), failed.getString(R.string.buy_coin_price_default)), texts)
        assertEquals(before, coins("free@example.com"))
    }

    /** J18: the shop's sound tile opens the sound list, grouped by month as the server sends it. */
    @Test
    fun soundTileListsTheSounds() {
        val sounds = openTile<ShopSoundsFragment> { tabFour.root }
        // the server's one sound, listed by its title
        waitUntil("the sound listed") { views<TextView>(sounds.requireView()).any { it.isShown && it.text.toString() == "New single" } }
        // its month header, from its start eight days ago
        val month = java.text.SimpleDateFormat("yyyy/MM").format(java.util.Date(System.currentTimeMillis() - 8 * 86_400_000L))
        assertTrue(views<TextView>(sounds.requireView()).any { it.isShown && it.text.toString() == month })
    }

    /** J18: the sound list narrowed to voice (the one sound is music) lists all sounds again from its first entry. */
    @Test
    fun soundFilterFirstEntryListsAllSoundsAgain() {
        val sounds = openTile<ShopSoundsFragment> { tabFour.root }
        fun listed() = views<TextView>(sounds.requireView()).any { it.isShown && it.text.toString() == "New single" }
        waitUntil("the sound listed") { listed() }
        val filter = views<android.widget.Spinner>(sounds.requireView()).single()
        // Robolectric's spinner calls the listener at once and again after layout, so a pick starts
        // two loads: the next pick waits for both, or a late voice page could land last.
        var loads = 0
        sounds.viewModel.isLoadingRelay.subscribe { loads += if (it) 1 else -1 }
        filter.setSelection(2)
        waitUntil("no voice sound") { loads == 0 && !listed() }
        filter.setSelection(0)
        waitUntil("every sound again") { listed() }
    }

    /** J19: the shop top's image row and the image tile list the images; one is opened, confirmed and bought, and shows as bought. */
    @Test
    fun imageIsOpenedAndBought() {
        val (activity, shop) = openShop()
        val top = views<RecyclerView>(shop.tabTwo.root).single()
        waitUntil("the shop top's image") { top.childCount == 1 }
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(top.getChildAt(0)) is ShopProductBinding)
        tap(views<View>(shop.tabTwo.root).first { it.hasOnClickListeners() })
        val images = waitFor<ShopImagesFragment>(activity)
        val list = views<RecyclerView>(images.requireView()).single()
        waitUntil("the images") { list.adapter!!.itemCount == 1 }
        tapCell(list, 0, picture = true)
        val detail = waitFor<ImageDetailFragment>(images.requireActivity())
        waitUntil("the image") { detail.viewModel.image.value?.id == 301 && detail.viewModel.coinBalance.value != null }
        val binding = DataBindingUtil.getBinding<FragmentImageDetailBinding>(detail.requireView())!!
        val before = coins("fan@example.com")

        tap(views<FrameLayout>(binding.root).first { it !== binding.root && it.hasOnClickListeners() })
        val confirm = waitFor<app.imagedetail.ImageDetailFragment>(detail.requireActivity())
        tap(views<TextView>(confirm.requireView()).first { it.hasOnClickListeners() })
        waitUntil("the purchase") { detail.viewModel.image.value?.status == "purchased" }
        assertEquals(before - 100, coins("fan@example.com"))
        assertTrue(detail.viewModel.itemsState.value!!.single { it.image.id == 301 }.image.isSelected)
    }

    /** The wallpaper list, opened by the shop top's wallpaper section. */
    private fun openWallpapers(email: String, serverState: () -> Unit = {}): ShopWallpapersFragment {
        val (activity, shop) = openShop(email)
        serverState()
        val section = views<View>(shop.root).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutShopFieldBinding }.last()
        tap(views<View>(section.root).first { it.hasOnClickListeners() })
        return waitFor<ShopWallpapersFragment>(activity)
    }

    /** J21: the list scrolled to the end of its first page of 20 loads the remaining wallpapers. */
    @Test
    fun wallpaperListLoadsTheNextPageAtItsEnd() {
        val wallpapers = openWallpapers("fan@example.com") {
            val products = api.store.list("shop_products")
            products += (601..624).map { n -> products.single { it.int("id") == 501 }.toMutableMap().apply { put("id", n) } }
        }
        val list = views<RecyclerView>(wallpapers.requireView()).single()
        // the rows, not only the view model, hold the first page before the list is scrolled
        waitUntil("the first page") { wallpapers.viewModel.getWallpapers().value?.size == 20 && list.adapter?.itemCount == 20 && list.childCount > 0 }
        list.scrollBy(0, 100_000)
        waitUntil("the second page") { wallpapers.viewModel.getWallpapers().value?.size == 25 }
    }

    /** The wallpaper list, opened by the shop top's wallpaper section, with its one wallpaper tapped. */
    private fun tapWallpaper(email: String, serverState: () -> Unit = {}): ShopWallpapersFragment {
        val wallpapers = openWallpapers(email, serverState)
        val activity = wallpapers.requireActivity()
        waitUntil("the wallpapers") { wallpapers.viewModel.getWallpapers().value?.size == 1 && wallpapers.viewModel.coinBalance.value != null }
        val list = views<RecyclerView>(wallpapers.requireView()).single()
        waitUntil("the cell") { list.findViewHolderForAdapterPosition(0) != null }
        val buy = views<View>(list.findViewHolderForAdapterPosition(0)!!.itemView).last { it.hasOnClickListeners() }
        assertEquals(activity.getString(R.string.shop_buy), (buy as TextView).text.toString())
        tap(buy)
        return wallpapers
    }

    /**
     * J21: the wallpaper is confirmed and bought with coins, the purchase message shows, and the
     * bought wallpaper's cell opens its detail, loaded from the server with the full image.
     */
    @Test
    fun wallpaperIsBought() {
        val detail = buyWallpaper(tapWallpaper("fan@example.com"))
        assertEquals("${api.baseUrl}files/shop_w501.png", detail.viewModel.selectedWallpaper.value!!.attachmentUrl)
        assertEquals(true, detail.viewModel.selectedWallpaper.value!!.downloadable)
        assertTrue(views<ImageView>(detail.requireView()).any { it.isShown && it.height > 0 && it.drawable != null })
    }

    /** Confirms the purchase of the tapped wallpaper and opens the bought wallpaper's detail from its cell. */
    private fun buyWallpaper(wallpapers: ShopWallpapersFragment): WallpaperDetailFragment {
        val activity = wallpapers.requireActivity()
        val before = coins("fan@example.com")
        val confirm = waitFor<MovieDetailDialogFragment>(activity)
        tap(views<TextView>(confirm.requireView()).first { it.hasOnClickListeners() })
        waitUntil("the purchase") { wallpapers.viewModel.getWallpapers().value!!.single().wallpaper.isPurchased() }
        assertEquals(before - 80, coins("fan@example.com"))
        val message = waitFor<BbsMessageFragment>(activity)
        waitUntil("the message") { views<TextView>(message.requireView()).any { it.text.toString() == activity.getString(R.string.message_wallpaper_purchased) } }

        val list = views<RecyclerView>(wallpapers.requireView()).single()
        tap(views<View>(list.findViewHolderForAdapterPosition(0)!!.itemView).last { it.hasOnClickListeners() })
        val detail = waitFor<WallpaperDetailFragment>(activity)
        waitUntil("the wallpaper") { detail.viewModel.selectedWallpaper.value?.id == 501 }
        return detail
    }

    /** J21: back from the bought wallpaper's detail, the list's new rows watch the member state again, as the first rows did. */
    @Test
    fun wallpaperRowsWatchTheMemberStateAfterTheDetail() {
        val wallpapers = tapWallpaper("fan@example.com")
        val first = wallpapers.requireView()
        val detail = buyWallpaper(wallpapers)
        assertTrue(wallpapers.view == null)
        detail.findNavController().popBackStack()
        waitUntil("the list again") { wallpapers.isResumed && wallpapers.view != null && wallpapers.view !== first }
        val list = views<RecyclerView>(wallpapers.requireView()).single()
        waitUntil("the cell") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(wallpapers.viewModel.myPage.hasActiveObservers())
    }

    /**
     * J21: the bought wallpaper's detail downloads its image from the server and opens the preview
     * (an image the server doesn't have opens none and says so); cancelling it saves nothing,
     * confirming it saves the wallpaper as the home wallpaper on the server, unzoomed and centred
     * as the preview opened, and the detail then shows it set; the same button then resets it, and
     * the save button saves it to the device.
     */
    @Test
    fun boughtWallpaperIsSetAsHomeWallpaper() {
        val detail = buyWallpaper(tapWallpaper("fan@example.com") {
            api.store.list("shop_products").single { it.int("id") == 501 }["attachment_url"] = "${api.baseUrl}files/w501.jpg"
        })
        val activity = detail.requireActivity()
        val status = { detail.view?.let { views<TextView>(it).first().text.toString() } }
        val button = { views<TextView>(detail.requireView())[1] }
        assertEquals(activity.getString(R.string.status_label_hidden), status())
        val loading = mutableListOf<Boolean>()
        detail.viewModel.isLoadingRelay.subscribe { loading += it }
        tap(button())
        waitUntil("the failed download") { loading == listOf(true, false) }
        assertEquals(null, shown<WallpaperPreviewFragment>(activity))
        assertEquals(activity.getString(R.string.wallpaperSaveFailure), dialogTitle())

        api.store.files["w501.jpg"] = Raw("image/jpeg", "w501".toByteArray())
        fun openPreview(): WallpaperPreviewFragment {
            tap(button())
            val preview = waitFor<WallpaperPreviewFragment>(activity)
            waitUntil("the downloaded image") { preview.viewModel.previewState.value?.url?.endsWith("wallpapers/w501.jpg") == true }
            return preview
        }
        tap(views<TextView>(openPreview().requireView()).last { it.hasOnClickListeners() })
        waitUntil("back on the detail") { shown<WallpaperPreviewFragment>(activity) == null && detail.isResumed }
        assertEquals(null, api.store.customerByEmail("fan@example.com")!!.homeWallpaper)

        tap(views<TextView>(openPreview().requireView()).first { it.hasOnClickListeners() })
        waitUntil("the wallpaper set") { status() == activity.getString(R.string.status_label_shown) }
        val saved = api.store.customerByEmail("fan@example.com")!!.homeWallpaper!!
        assertEquals(501, saved.int("shop_product_id"))
        // the request's three numbers: the zoom, then the ratios of the point at the panel's centre
        assertEquals(listOf(1.0, 0.5, 0.5), listOf(saved["scale_x"], saved["scale_y"], saved["rotation"]))
        assertEquals(null, shown<WallpaperPreviewFragment>(activity))

        waitUntil("the detail loaded") { loading.last() == false && detail.viewModel.selectedWallpaper.value?.setAsTopKv == true }
        tap(button())
        waitUntil("the wallpaper reset") { status() == activity.getString(R.string.status_label_hidden) }
        assertEquals(null, api.store.customerByEmail("fan@example.com")!!.homeWallpaper)
        // the device's picture collection takes the saved file
        val picture = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).apply {
            setNextDatabaseIdForInserts(1)
            registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        }
        tap(views<TextView>(detail.requireView())[2])
        waitUntil("the saved wallpaper") { dialogTitle() == activity.getString(R.string.wallpaperSaveSuccess) }
        assertEquals("w501", picture.toString())
    }

    /**
     * J21: in the preview the wallpaper is pinched to zoom; the second finger is lifted and the
     * first drags on: the wallpaper moves only as far as that finger.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewedWallpaperFollowsTheFingerLeftAfterAPinch() {
        val detail = buyWallpaper(tapWallpaper("fan@example.com") {
            api.store.list("shop_products").single { it.int("id") == 501 }["attachment_url"] = "${api.baseUrl}files/w501.jpg"
        })
        api.store.files["w501.jpg"] = Raw("image/jpeg", "w501".toByteArray())
        tap(views<TextView>(detail.requireView())[1])
        val preview = waitFor<WallpaperPreviewFragment>(detail.requireActivity())
        waitUntil("the downloaded image") { preview.viewModel.previewState.value?.url?.endsWith("wallpapers/w501.jpg") == true }
        val image = views<ZoomableWallpaperImageView>(preview.requireView()).single()
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, vararg fingers: Float) {
            val properties = (0 until fingers.size / 2).map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = (0 until fingers.size / 2).map { MotionEvent.PointerCoords().apply { x = fingers[2 * it]; y = fingers[2 * it + 1]; pressure = 1f; size = 1f } }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, properties.size,
                properties.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        // two fingers spread apart to zoom in
        touch(MotionEvent.ACTION_DOWN, 60f, 200f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f, 200f, 260f, 200f)
        (1..6).forEach { touch(MotionEvent.ACTION_MOVE, 60f - 10 * it, 200f, 260f + 10 * it, 200f) }
        assertTrue(image.zoomScale > 1f)
        // the second finger lifts; the first drags on 10 px to the right
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, 200f, 320f, 200f)
        val before = FloatArray(9).also { image.animationMatrix!!.getValues(it) }[Matrix.MTRANS_X]
        touch(MotionEvent.ACTION_MOVE, 10f, 200f)
        val after = FloatArray(9).also { image.animationMatrix!!.getValues(it) }[Matrix.MTRANS_X]
        assertEquals(10f, after - before, 0.01f)
    }

    private fun dialogTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { views<TextView>(it).firstOrNull()?.text?.toString() }

    /** The shop top's toolbar info button opens the shop info screen under its title. */
    @Test
    fun infoButtonOpensTheShopInfo() {
        val (activity, _) = openShop()
        tap(views<android.widget.ImageButton>(activity.window.decorView).single { it.isShown && it.contentDescription == activity.getString(R.string.toolbar_info) })
        waitFor<com.talsania.mooos.app_basic.view.shop.info.ShopInfoFragment>(activity)
        assertTrue(views<TextView>(activity.window.decorView).any { it.isShown && it.text.toString() == activity.getString(R.string.shopInfoTitle) })
    }

    /** J21: a wallpaper dearer than the balance opens the coin list instead of the purchase. */
    @Test
    fun wallpaperTooDearOpensTheCoinList() {
        // free coins short of the wallpaper's 80
        val wallpapers = tapWallpaper("free@example.com") { api.store.customerByEmail("free@example.com")!!.freeCoins = 50 }
        waitFor<BottomSheetDialogListCoin>(wallpapers.requireActivity())
        assertEquals(50, coins("free@example.com"))
    }
}
