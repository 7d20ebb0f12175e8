package com.talsania.mooos.app_basic.view.friend

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.ActionBinding
import app.databinding.ActivityFriendCompletedBinding
import app.dialog.AddFriendDialog
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FriendExchangeTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Main opened by a friend's exchange link (or tag) with [token]; the fan agrees to exchange. */
    private fun exchangeWith(token: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("customer_id", token)).setup().get()
        var ask: AddFriendDialog? = null
        waitUntil("the exchange question") { ask = ShadowDialog.getLatestDialog() as? AddFriendDialog; ask?.isShowing == true }
        val content = ask!!.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        tap(DataBindingUtil.getBinding<ActionBinding>(content)!!.confirmButton)
        return main
    }

    /**
     * J29: FriendExchangeActivity adds the customer behind the link's token as a friend on the
     * server and hands them on to the completed card; one's own token starts no exchange.
     */
    @Test
    fun aFriendLinkAddsTheFriendAndOwnTokenIsRefused() {
        val fan = signIn()
        val started = shadowOf(exchangeWith("nfc-c2")).nextStartedActivityForResult
        assertEquals(FriendExchangeActivity::class.java.name, started.intent.component!!.className)
        val exchange = Robolectric.buildActivity(FriendExchangeActivity::class.java, started.intent).setup().get()
        waitUntil("the new friend") { "c2" in fan.friends }
        assertEquals(setOf("c3", "c2"), fan.friends)
        waitUntil("the completed card") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(exchange).peekNextStartedActivity()?.component?.className == CompletedFriendExchangeActivity::class.java.name
        }
        val completed = shadowOf(exchange).nextStartedActivity

        // One's own token: Main starts no exchange.
        val own = exchangeWith("nfc-c1")
        // The link my page writes to a tag (nfc_code_format) is one that Main reads as an exchange.
        assertTrue(own.viewModel.isFriendExchangeUrl(context.getString(com.talsania.mooos.R.string.nfc_code_format, "nfc-c1")))
        HomeJobs.idle()
        assertTrue(generateSequence { shadowOf(own).nextStartedActivityForResult?.intent }.none { it.getStringExtra("customer_id") == "nfc-c1" })
        assertEquals(setOf("c3", "c2"), fan.friends)

        // The completed card opens and closes on its close control (its cards animate for ever, so it is created last and never idled).
        val card = Robolectric.buildActivity(CompletedFriendExchangeActivity::class.java, completed).create().get()
        DataBindingUtil.getBinding<ActivityFriendCompletedBinding>(card.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.nameText.performClick()
        assertTrue(card.isFinishing)
    }
}
