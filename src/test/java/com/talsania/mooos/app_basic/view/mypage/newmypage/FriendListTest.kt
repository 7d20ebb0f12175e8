/*
 * Walks a signed-in fan from my page's friend card to the friends grid, compares its cells with
 * the nicknames the test server's store holds, filters them with the search box, then returns and
 * asks for a friend exchange that the server refuses. The fan record returned by `signIn` is
 * changed before the screens read it: first its wallet status, later its friends list. The
 * exchange's result is routed back to MainActivity by hand with Robolectric's shadows.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ActionBinding
import app.dialog.AddFriendDialog
import com.talsania.mooos.app_basic.view.friend.FriendExchangeActivity
import com.talsania.mooos.app_basic.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFriendBinding
import app.binding.MyPageBindingBase
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendListTest {
    /**
     * J29: the friend card of my page opens the friends screen, whose grid lays out the server's
     * friends by nickname; a filter that matches no nickname empties it, a blank one shows all again.
     */
    @Test
    fun myPageFriendCardListsTheServersFriends() {
        val fan = signIn()
        // Without this, the my-page tab opens wallet creation instead of my page.
        fan.profile["wallet_creation_status"] = "completed"
        // Nicknames are taken in the order of `fan.friends`, and the list equality below needs the
        // grid in that same order.
        val names = fan.friends.map { api.store.customer(it).nickname }
        val main = openMain()
        tap(main.findViewById<View>(R.id.navigation_mypage))
        val page = waitFor<NewMyPageFragment>(main)
        tap(DataBindingUtil.getBinding<MyPageBindingBase>(page.requireView())!!.friendCard.container)

        val friends = waitFor<FriendsFragment>(main)
        val list = views<RecyclerView>(friends.requireView()).single()
        // Reads only the cells attached to the RecyclerView. `!!` fails if a child has no
        // `ItemFriendBinding`.
        fun shown() = (0 until list.childCount).map { DataBindingUtil.getBinding<ItemFriendBinding>(list.getChildAt(it))!!.nameText.text.toString() }
        // The cell count is waited for first, so `shown()` does not read a partial grid.
        waitUntil("the friends' cells") { list.childCount == names.size }
        assertEquals(names, shown())

        val search = views<EditText>(friends.requireView()).single()
        search.setText("nobody-by-this-name")
        waitUntil("no match") { list.childCount == 0 }
        // A whitespace-only filter counts as blank and brings every friend back.
        search.setText("   ")
        waitUntil("all again") { list.childCount == names.size }
        assertEquals(names, shown())

        // Back on my page, an exchange the server refuses (friend limit) shows its error.
        main.onBackPressedDispatcher.onBackPressed()
        // The fragment's view is null once the back press has destroyed it.
        waitUntil("the friends screen closed") { friends.view == null }
        // Pads the fan's friends with 99 extra ids, so the store refuses the next exchange.
        repeat(99) { fan.friends += "limit-$it" }
        main.onNewIntent(Intent(main, MainActivity::class.java).putExtra("customer_id", "nfc-c2"))
        waitUntil("the exchange question") { (ShadowDialog.getLatestDialog() as? AddFriendDialog)?.isShowing == true }
        tap(DataBindingUtil.getBinding<ActionBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.confirmButton)
        // Keeps the request intent so the result can be delivered back to it.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val exchange = Robolectric.buildActivity(FriendExchangeActivity::class.java, asked).setup().get()
        // The exchange activity finishes by itself on the refusal, leaving its result code and
        // intent.
        waitUntil("the refusal") { exchange.isFinishing }
        // Delivers that result to MainActivity as if the exchange had returned normally. This is
        // what raises the error dialog.
        shadowOf(main).receiveResult(asked, shadowOf(exchange).resultCode, shadowOf(exchange).resultIntent)
        waitUntil("the error") { views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text.toString() == "Friend limit reached" } }
    }
}
