package app.live

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.binding.BaseWebViewBinding
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.repository.AuthRepository
import app.facade.AuthUseCase
import com.talsania.mooos.live_streaming.view.LiveStreamingActivity
import com.talsania.mooos.live_streaming.view.LiveStreamingFragment
import com.talsania.mooos.live_streaming.view.LiveStreamingStandbyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.binding.FragmentLiveStreamingBinding
import com.talsania.mooos.R
import com.talsania.mooos.live_streaming.control.common.LiveCommentsView
import com.tencent.trtc.TRTCCloud
import android.view.ViewGroup
import app.viewmodel.CoinPurchaseFragment
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogListCoin
import server.rec
import org.junit.Test
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.UiBottomSheetDialogBuyCoinSuccessBinding
import com.android.billingclient.api.PlayStoreStandIn
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogBuyCoinSuccess
import com.talsania.mooos.app_basic.view.buycoin.DialogBuyCoinFailed
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import policy.PolicyDialogFragment
import app.dialog.ChoiceDialog
import app.liveprofile.ProfileBottomSheet
import org.robolectric.shadows.ShadowDialog

/** J24 from the app: the live notification opens the standby page, whose rules are accepted first; watching opens the live. */
@RunWith(RobolectricTestRunner::class)
// A phone's height: on the default 470-dp screen the profile sheet (screen height less 82 dp) leaves its
// report/block icon no room once the commenter's picture has loaded (as it has when an earlier test cached it).
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
class LiveStreamingScreenTest {

    @Test
    fun theLiveNotificationLeadsThroughTheRulesToTheLive() {
        api.reset()
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        waitUntil("sign-in") { login.values().isNotEmpty() }
        AuthRepository.saveAcceptLanguage("ja")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("notification_type", "started_livestream")).setup().get().also { idle() }
        val standby = waitFor<LiveStreamingStandbyFragment>(main)
        val rules = waitFor<PolicyDialogFragment>(main)
        val form = DataBindingUtil.getBinding<BaseWebViewBinding>(rules.requireView())!!
        form.checkBox.isChecked = true
        tap(views<View>(rules.requireView()).first { it.hasOnClickListeners() && it !== form.checkBox })
        waitUntil("the rules accepted") { standby.viewModel.liveVisible.value == true }

        tap(views<View>(standby.requireView()).last { it.hasOnClickListeners() && it.isShown })
        val watch = shadowOf(main).nextStartedActivity
        assertEquals(LiveStreamingActivity::class.java.name, watch.component!!.className)
        val live = Robolectric.buildActivity(LiveStreamingActivity::class.java, watch).setup().get().also { idle() }
        val screen = waitFor<LiveStreamingFragment>(live)
        val vm = screen.viewModel
        waitUntil("the live, the fan, the coins and the gifts") {
            vm.liveStream.value != null && vm.customer.value != null && vm.coinBalance.value != null && vm.sentGifts.value.orEmpty().isNotEmpty()
        }
        val binding = DataBindingUtil.getBinding<FragmentLiveStreamingBinding>(screen.requireView())!!
        fun shows(root: View, word: String) = views<TextView>(root).any { it.isShown && it.text.toString() == word }
        assertTrue(shows(binding.commentInput, "Menu") && shows(binding.commentInput, "Gifts"))
        // the video view joins the live's room through the video engine
        waitUntil("the room") { TRTCCloud.sharedInstance(live).room?.roomId == 7007 }

        // a blank comment can't be sent; a typed one reaches the live's comments
        val input = binding.commentInput.findViewById<EditText>(R.id.editTextComment)
        val send = binding.commentInput.findViewById<View>(R.id.btnSend)
        input.setText("   ")
        assertFalse(send.isEnabled)
        input.setText("Hello!")
        assertTrue(send.isEnabled)
        tap(send)
        fun shown(content: String) = binding.commentsList.items.any { (it as? LiveCommentsView.ListItem.Comment)?.comment?.content == content }
        waitUntil("the comment on the live") { shown("Hello!") && input.text.isEmpty() }

        // another fan's comment shows in the list
        api.store.realtime("livestream/7/comments/x", rec("id" to "x", "customerId" to "c3", "senderName" to "Rin",
            "content" to "Hi all", "sentAt" to System.currentTimeMillis() / 1000.0 + 1))
        waitUntil("the other fan's comment") { shown("Hi all") }
        // the commenter's avatar, the way to the profile sheet, takes room
        val row = views<CardView>(binding.commentsList).first { shows(it, "Hi all") }
        assertTrue(views<AppCompatImageView>(row).first().height > 0)
        // the avatar opens the commenter's profile sheet, whose report/block icon takes room and offers the choice
        tap(views<AppCompatImageView>(row).first())
        val sheet = waitFor<ProfileBottomSheet>(live)
        val report = views<View>(sheet.requireView()).single { it.contentDescription == "Report or block" }
        assertTrue(report.height > 0)
        tap(report)
        assertTrue((ShadowDialog.getLatestDialog() as? ChoiceDialog)?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()
        sheet.dismiss()

        // two flowers bought with coins from the gift sheet, then one sent to the artist
        val coins = vm.coinBalance.value!!.totalCoins
        tap(binding.commentInput.findViewById(R.id.btnGift))
        assertTrue(binding.giftItemView.isShown)
        // an icon control shows its word inside its own tap area
        fun worded(root: View, id: Int, word: String) = root.findViewById<View>(id).let { control ->
            views<TextView>(control.parent as View).any { it.isShown && it.text.toString() == word && it.width > 0 &&
                it.left >= control.left && it.right <= control.right && it.top >= control.top && it.bottom <= control.bottom } }
        assertTrue(worded(binding.giftItemView, R.id.btnClose, "Close") && worded(binding.giftItemView, R.id.btnFilter, "Filter the gifts"))
        // a selected gift square offers to buy and send it
        val squares = views<RecyclerView>(binding.giftItemView).first { it.isShown }
        waitUntil("the gift squares") { squares.childCount > 0 }
        tap(squares.getChildAt(0))
        assertTrue(shows(binding.giftItemView, "Buy the gift") && binding.giftItemView.findViewById<View>(R.id.btnSend).isShown)
        tap(binding.giftItemView.findViewById(R.id.btnCloseBuy))
        val flower = vm.sentGifts.value!!.first { it.id == 1 }
        screen.buyGift(flower, 2)
        waitUntil("the purchase") { vm.coinBalance.value!!.totalCoins == coins - 20 && vm.sentGifts.value!!.first { it.id == 1 }.ownedAmount == 2 }
        screen.sendGift(vm.sentGifts.value!!.first { it.id == 1 })
        waitUntil("the gift on the live") { vm.sentGifts.value!!.first { it.id == 1 }.ownedAmount == 1 }
        assertEquals(1, api.store.customer("c1").ownedGifts[1])

        // the special chat opens from the comment bar, with its price steps marked on the seek bar
        tap(binding.giftItemView.findViewById(R.id.btnClose))
        tap(binding.commentInput.findViewById(R.id.btnSpecialChat))
        assertTrue(binding.specialChatInput.isShown)
        waitUntil("the steps marked") { binding.specialChatInput.findViewById<ViewGroup>(R.id.frameLayoutStepContainer).childCount > 0 }
        tap(binding.specialChatInput.findViewById(R.id.btnBack))

        // the menu's buy-coin opens the coin purchase with the fan's balance, then the coin list
        tap(binding.commentInput.findViewById(R.id.btnMenu))
        assertTrue(worded(binding.menuView, R.id.btnBuyCoin, "Buy coins") && worded(binding.menuView, R.id.btnFinish, "Leave the live"))
        tap(binding.menuView.findViewById(R.id.btnBuyCoin))
        val purchase = waitFor<CoinPurchaseFragment>(live)
        waitUntil("the balance") { purchase.viewModel.myPageFlow.value != null && purchase.viewModel.listCoin.value != null }
        tap(DataBindingUtil.getBinding<app.binding.ProductInfoBinding>(purchase.requireView())!!.mTitle)
        val list = views<RecyclerView>(waitFor<BottomSheetDialogListCoin>(live).requireView()).single()
        waitUntil("the coin products") { list.findViewHolderForAdapterPosition(0) != null }
        fun buyFirst() = tap(views<View>(list.findViewHolderForAdapterPosition(0)!!.itemView).first { it.hasOnClickListeners() })
        // a receipt the server refuses shows the failed dialog; a paid one the new balance on the purchase screen
        PlayStoreStandIn.payNextPurchase("receipt-refused")
        buyFirst()
        waitFor<DialogBuyCoinFailed>(live).dismiss()
        PlayStoreStandIn.payNextPurchase("receipt-live")
        api.store.confirmedReceipts.add("receipt-live")
        buyFirst()
        tap(DataBindingUtil.getBinding<UiBottomSheetDialogBuyCoinSuccessBinding>(waitFor<BottomSheetDialogBuyCoinSuccess>(live).requireView())!!.titleText)
        waitUntil("the new balance") { purchase.viewModel.myPageFlow.value?.coinBalance?.totalCoins == coins - 20 + 100 }
        // back on the live, the bottom bar is on the screen
        live.onBackPressedDispatcher.onBackPressed()
        val menu = DataBindingUtil.getBinding<FragmentLiveStreamingBinding>(waitFor<LiveStreamingFragment>(live).requireView())!!.commentInput.findViewById<View>(R.id.btnMenu)
        idle()
        val at = IntArray(2).also { menu.getLocationOnScreen(it) }
        assertTrue(menu.isShown && at[1] + menu.height <= live.window.decorView.height)
    }
}
