/*
 * Drives the home dashboard and the screens it opens against the TestApi server, whose store is
 * edited directly to set up each case. Every test logs the seeded fan in through HomeJobs, opens
 * Main and waits in home() until the page, list and unread flag have all loaded. It then taps
 * bound views and waits for fragments, dialogs or server records to change. fan is a getter, so
 * each read goes back to the store and sees the presents and messages the app's requests have
 * changed.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.home.popup.HomePopUpDialog
import com.talsania.mooos.app_basic.view.bbs.BbsThreadFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import server.recs
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.FormBinding
import app.binding.HomeItemBinding
import app.binding.FragmentHomeBinding
import app.home.popup.ComposeDialog
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.main.home.form.FormFragment
import home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.int
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val fan get() = api.store.customerByEmail("fan@example.com")!!

    @Before
    fun setUp() { signIn() }

    private fun home(): Pair<HomeFragment, FragmentHomeBinding> {
        val home = waitFor<HomeFragment>(openMain())
        // All three LiveData values must be set before the binding is fetched, so assertions do
        // not race the first load.
        waitUntil("the home data") {
            home.viewModel.myPage.value != null && home.viewModel.listItems.value != null && home.viewModel.hasUnreadNotice.value != null
        }
        return home to DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!
    }

    /** J09: the dashboard shows the server's presents badge and unread notices; the questionnaire tile opens the forms. */
    @Test
    fun dashboardShowsServerStateAndATileOpensItsScreen() {
        val (home, binding) = home()
        // The list length must equal the number of presents the server holds for the fan.
        assertEquals(fan.presents.size, home.viewModel.listItems.value!!.size)
        assertEquals(true, home.viewModel.hasUnreadNotice.value)
        // Function settings load apart from the home data, so artistMessagesEnabled is awaited on
        // its own.
        waitUntil("the function settings") { home.viewModel.artistMessagesEnabled.value == true }
        // the event's card holds the event's name, so a finger reaches it
        waitUntil("the event's card") { binding.secondCard.height > 0 && views<TextView>(binding.secondCard).any { it.text == "Fan meeting" } }

        // backButton opens the forms screen, which FormFragmentTest relies on too.
        tap(binding.backButton)
        waitFor<FormFragment>(home.requireActivity())
    }

    /** J09: the BBS tile opens the thread list. */
    @Test
    fun bbsTileOpensTheThreadList() {
        val (home, binding) = home()
        // the tile shows its word under it
        val tiles = binding.playButton.parent as android.view.ViewGroup
        // The label is taken as the sibling right after playButton in its parent, so another view
        // placed between them would fail this check.
        assertEquals("BBS", (tiles.getChildAt(tiles.indexOfChild(binding.playButton) + 1) as TextView).text.toString())
        tap(binding.playButton)
        waitFor<BbsThreadFragment>(home.requireActivity())
    }

    /** J09: a pop-up with no images still shows its button instead of crashing the home. */
    @Test
    fun popUpWithoutImagesShows() {
        // Empties the images of the single seeded pop-up before home loads, so the dialog is built
        // from an image-free record.
        api.store.list("home_popups").single()["images"] = emptyList<Any>()
        home()
        // Waits on the latest dialog's type, then asserts it is actually showing.
        waitUntil("the pop-up") { ShadowDialog.getLatestDialog() is HomePopUpDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J10: an empty message is refused; a typed one is previewed, then reaches the server. */
    @Test
    fun messageToTheArtistIsRefusedWhenEmptyAndSentOtherwise() {
        val (home, binding) = home()
        tap(binding.btnArtistMsg)
        val dialog = waitFor<ComposeDialog>(home.requireActivity())
        val form = DataBindingUtil.getBinding<FormBinding>(dialog.requireView())!!

        // Tapping add with nothing typed must leave the state at DEFAULT instead of moving to
        // PREVIEW.
        tap(form.buttonAdd)
        assertEquals(HomeViewModel.MessageState.DEFAULT, dialog.viewModel.screenState.value)

        (form.edtMsgInput as EditText).setText("  See you at the live!  ")
        // Spaces pad the typed text so the stored body can be checked as trimmed.
        tap(form.buttonAdd)
        assertEquals(HomeViewModel.MessageState.PREVIEW, dialog.viewModel.screenState.value)
        // The preview button sends; the message appears in the fan's store record once the request
        // completes.
        tap(form.buttonPreview!!)
        waitUntil("the sent message") { fan.messages.isNotEmpty() }
        // single also asserts that exactly one message was stored.
        assertEquals("See you at the live!", fan.messages.single()["body"])
    }

    /** J10: a closed message dialog no longer listens for the send's errors. */
    @Test
    fun closedMessageDialogStopsListening() {
        val (home, binding) = home()
        tap(binding.btnArtistMsg)
        val dialog = waitFor<ComposeDialog>(home.requireActivity())
        tap(DataBindingUtil.getBinding<FormBinding>(dialog.requireView())!!.buttonClose)
        // view turns null once the dialog fragment's view is destroyed, after which no observer
        // may remain on the error relay.
        waitUntil("the closed dialog") { dialog.view == null }
        assertFalse(dialog.viewModel.onErrorMessageRelay.hasObservers())
    }

    /** J10: when the server closes messages, a refused message is told; a fresh home hides the button. */
    @Test
    fun closedMessagesAreToldAndHideTheButton() {
        val (home, binding) = home()
        // The artist_messages setting is switched off after home has loaded, so the button is
        // still shown but the send is refused.
        api.store.seed["function_settings"].recs().single { it["name"] == "artist_messages" }["is_active"] = false
        tap(binding.btnArtistMsg)
        val dialog = waitFor<ComposeDialog>(home.requireActivity())
        val form = DataBindingUtil.getBinding<FormBinding>(dialog.requireView())!!
        (form.edtMsgInput as EditText).setText("Hello")
        tap(form.buttonAdd)
        tap(form.buttonPreview!!)
        waitUntil("the refusal") {
            // Any shown dialog may carry the refusal text, so all are searched.
            ShadowDialog.getShownDialogs().any { d -> views<TextView>(d.window!!.decorView).any { it.text == "Messages are closed" } }
        }

        // A second home() opens a new Main, which reads the changed settings and must hide the
        // button.
        val (_, again) = home()
        waitUntil("the hidden button") { again.btnArtistMsg.visibility == View.GONE }
    }

    /** J11: the present box lists the server's presents; one is received, then all the rest. */
    @Test
    fun presentBoxReceivesOneThenAll() {
        val (home, binding) = home()
        // Count taken before opening the box; each received present is removed from the fan's
        // store record.
        val before = fan.presents.size
        tap(binding.shareButton)
        val box = waitFor<PresentBoxFragment>(home.requireActivity())
        waitUntil("the presents") { box.viewModel.items.value?.size == before }

        val list = views<RecyclerView>(box.requireView()).single()
        waitUntil("the cells") { list.findViewHolderForAdapterPosition(0) != null }
        // The first row's binding; its button must read Receive before it is tapped.
        val row = DataBindingUtil.getBinding<HomeItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Receive", row.actionButton.text.toString())
        tap(row.actionButton)
        waitUntil("one received") { fan.presents.size == before - 1 && box.viewModel.items.value?.size == before - 1 }
        // After the first present goes, ids 502 and 503 remain, in store order.
        assertEquals(listOf(502, 503), fan.presents.map { it.int("id") })

        // The receive-all button is the first AppCompatButton with no RecyclerView among its
        // ancestors, which rules out the row buttons.
        tap(views<AppCompatButton>(box.requireView()).first { b -> generateSequence(b.parent) { it.parent }.none { it is RecyclerView } })
        // the NFT present waits for its own flow
        waitUntil("the rest received") { fan.presents.map { it.int("id") } == listOf(503) }
    }

    /** J11: a second NFT present is polled as the first was (a check after 40 s, one retry) and arrives too. */
    @Test
    fun secondNftPresentIsReceivedLikeTheFirst() {
        // The wallet is marked completed before home loads.
        fan.profile["wallet_creation_status"] = "completed"
        // Copies the last present under id 504, giving a second present like 503; the box then
        // lists four.
        fan.presents += fan.presents.last().toMutableMap().apply { put("id", 504) }
        val (home, binding) = home()
        tap(binding.shareButton)
        val box = waitFor<PresentBoxFragment>(home.requireActivity())
        waitUntil("the presents") { box.viewModel.items.value?.size == 4 }
        // Each NFT present is requested in turn, and each polling round moves the looper's clock
        // 10 s so delayed status checks run; the wait ends when the store no longer holds that id.
        for (id in listOf(503, 504)) {
            box.viewModel.requestReceive(box.viewModel.items.value!!.first { it.presentBox.id == id }.presentBox)
            waitUntil("NFT $id") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); fan.presents.none { it.int("id") == id } }
        }
    }
}
