/*
 * Exercises MainActivity's handling of receive-nft extras against the TestApi server, with the fan
 * logged in through AuthRepository before each test. A test opens Main with the extras, finds the
 * confirmation dialog by its receive text and clicks it, then polls the server store and the shown
 * dialogs until the outcome appears. The success path creates a wallet first; the failure path has
 * none; a third test recreates Main and counts try-again dialogs across a new intent.
 */
package com.talsania.mooos.app_basic.view.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.facade.BlockchainUseCase
import app.facade.CustomerUseCase
import com.talsania.mooos.R
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.home.HomeJobs
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import nftdialog.NftInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J32 through the app's own route: a receive-nft link opened in Main asks, receives, and shows the NFT. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val api = TestApi.server
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }

    /**
     * Polls get until it returns non-null and returns that last value, so the non-null assertion
     * cannot fail once waitUntil returns.
     */
    private fun <T : Any> until(what: String, get: () -> T?): T {
        var value: T? = null
        waitUntil(what) { value = get(); value != null }
        return value!!
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, this view first,
     * then each child in order; null when none matches.
     */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * The extras carry the receive id and code; the wrong-code test below changes only the code.
     */
    private fun open(): MainActivity = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(context, MainActivity::class.java).putExtra("receive-nft", "30").putExtra("code-nft", "NFT2025"),
    ).setup().get()

    /**
     * Only a showing dialog counts, so an earlier dismissed one cannot satisfy the wait; the click
     * goes to the view holding the receive string.
     */
    private fun confirmReceive() = until("the receive question") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(context.getString(R.string.receive))
    }.performClick()

    @Test
    fun aReceiveNftLinkAsksThenReceivesTheNft() {
        val wallet = CustomerUseCase.createWallet().blockingGet()
        // The wallet's request status is checked twice before Main opens; the assertion on
        // requestId needs createWallet to return one.
        repeat(2) { BlockchainUseCase.checkStatusRequest(wallet.requestId!!).blockingGet() }
        open()
        confirmReceive()
        // A lambda so each call re-reads the store; singleOrNull gives null before the mint
        // request exists and also if more than one is stored.
        val request = { api.store.list("blockchain_requests").singleOrNull { it["type"] == "mint_nft" } }
        // Up to 30 rounds, each moving the main looper's clock 10 s and sleeping 50 ms so work on
        // other threads can progress; once the status reads completed the remaining rounds do
        // nothing.
        repeat(30) {
            if (request()?.get("request_status") != "completed") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                Thread.sleep(50)
            }
        }
        assertEquals("completed", request()!!["request_status"])
        // Waits for the latest dialog to be a showing NftInfoDialog, then checks it carries the
        // received button text.
        val received = until("the received dialog") { (ShadowDialog.getLatestDialog() as? NftInfoDialog)?.takeIf { it.isShowing } }
        assertTrue(received.window!!.decorView.withText(context.getString(R.string.received_nft_button)) != null)
    }

    @Test
    fun withoutAWalletTheReceiveFailsAndSaysSo() {
        open()
        confirmReceive()
        // the server's refusal shows over the failure notice
        until("the failure") {
            // All showing dialogs are searched rather than only the latest, since two are up at
            // once.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.window?.decorView?.withText("Wallet is not created") }
        }
    }

    /** After Main is recreated (a rotation), a wrong receive code asks to try again once, on the live screen. */
    @Test
    fun aRecreatedMainAsksOnceToTryAWrongCodeAgain() {
        // Built without receive extras so Main's first pass has nothing to receive; recreate then
        // replaces the activity as a rotation would.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        controller.recreate()
        HomeJobs.idle()
        // Counts every shown dialog with the try-again text; the count before the new intent is
        // kept so earlier dialogs are excluded.
        val retry = { ShadowDialog.getShownDialogs().count { it.window?.decorView?.withText(context.getString(R.string.failed_try_again)) != null } }
        val before = retry()
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("receive-nft", "30").putExtra("code-nft", "WRONG"))
        waitUntil("the try-again question") { retry() > before }
        // Ten more rounds of idling give a second try-again dialog time to appear before the count
        // is checked to be exactly one.
        repeat(10) { HomeJobs.idle(); Thread.sleep(20) }
        assertEquals(1, retry() - before)
    }
}
