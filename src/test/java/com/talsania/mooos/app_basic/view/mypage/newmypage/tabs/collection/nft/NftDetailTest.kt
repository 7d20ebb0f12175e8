/*
 * Robolectric tests for two NFT paths from the main screen: opening an owned NFT's detail screen,
 * and reading an NFC tag on my page. Each test signs in and opens the main activity through the
 * HomeJobs helpers. The detail test then builds the next activity by hand from the intent the main
 * activity recorded. The tag test feeds the main activity an NDEF intent and polls with waitUntil
 * for dialog text or view-model state. Expected text always comes from string resources formatted
 * with the values the screen should use.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ActivityDetailNftBinding
import com.talsania.mooos.app_basic.entity.ItemInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.widget.TextView
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil

@RunWith(RobolectricTestRunner::class)
class NftDetailTest {
    /** J28: an owned NFT tapped in a collection opens its detail, which shows it and closes on its icon. */
    @Test
    fun ownedNftOpensItsDetailScreen() {
        signIn()
        val main = openMain()
        // With this on, Robolectric's startActivity throws for an intent that resolves to no
        // activity in the manifest, so each detail class opened below must be declared.
        shadowOf(main.application).checkActivities(true)
        // The item carries the content type "content_erc721" and tokenId 1; the title check below
        // expects titleWithTokenId formatted with "Tour NFT" and 1.
        val nft = ItemInfo(7, "Tour NFT #1", 1, "Tour NFT", "Backstage pass", null, null, null, "content_erc721",
            "https://media.example/tour-nft.png", null, null, null, "Tour NFT", tokenId = 1)
        // as MainActivity's collection lists start it: DetailCollectionListFragment, CollectionGalleryFragment
        fun <T : Activity> opens(detail: Class<T>, key: String) {
            // In Robolectric this only records the intent. nextStartedActivity pops it, and
            // buildActivity creates the screen from it, so the extra arrives under the same key a
            // collection list would use.
            main.startActivity(Intent(main, detail).putExtra(key, nft))
            val screen = Robolectric.buildActivity(detail, shadowOf(main).nextStartedActivity).setup().get()
            // Runs work posted to the main looper, such as binding, before the views are read.
            shadowOf(android.os.Looper.getMainLooper()).idle()

            // The content view's first child is the root inflated by data binding, and getBinding
            // returns the binding attached to it.
            val shown = DataBindingUtil.getBinding<ActivityDetailNftBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            // an ERC-721 token shows its title with its token id
            assertEquals(screen.getString(com.talsania.mooos.R.string.titleWithTokenId, "Tour NFT", 1), shown.titleText.text.toString())
            // Clicking the icon must call finish(), which is what makes isFinishing true.
            shown.iconImage.performClick()
            assertTrue(screen.isFinishing)
        }
        // The same item is opened twice, once per detail activity, each with the extra key that
        // activity reads.
        opens(ImageCollectionDetailActivity::class.java, "image_collection_info")
        opens(DetailNftActivity::class.java, "nft_info")
    }

    /**
     * J32: an NFT tag read on my page with a wrong code asks to try again; with its code it asks,
     * naming the event's NFT, to receive it.
     */
    @Test
    fun nftTagAsksToReceiveAndAWrongCodeToRetry() {
        // The profile is marked with a completed wallet before the main screen opens and loads it.
        signIn().profile["wallet_creation_status"] = "completed"
        val main = openMain()
        fun readTag(code: String) {
            tap(main.findViewById(R.id.navigation_mypage))
            // The activity is put into its waiting-for-a-tag state before the intent arrives, as
            // the system would deliver it with ACTION_NDEF_DISCOVERED.
            main.setNfcInProgress(true)
            // A URI on the app's scheme host, carrying event id 30 and the code under test.
            val tag = NdefMessage(NdefRecord.createUri("https://${main.getString(R.string.scheme_host_mooos)}/receive-nft?id=30&code=$code"))
            main.onNewIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(tag)))
        }
        // getShownDialogs also keeps dialogs that have been dismissed, so only those still showing
        // are searched, matching exact text in any TextView of their window.
        fun shows(text: String) = ShadowDialog.getShownDialogs().any { d -> d.isShowing && views<TextView>(d.window!!.decorView).any { it.text.toString() == text } }

        readTag("WRONG")
        waitUntil("the retry message") { shows(main.getString(R.string.failed_try_again)) }
        readTag("NFT2025")
        // The confirmation is checked against the event the view model holds, so its display name
        // and amount feed the expected string.
        waitUntil("the event to receive") { main.viewModel.nfcEventInfo?.disPlayName == "Tour NFT" }
        val event = main.viewModel.nfcEventInfo!!
        waitUntil("the confirmation naming it") { shows(main.getString(R.string.confirm_receive_nft, event.disPlayName, event.amount)) }
    }
}
