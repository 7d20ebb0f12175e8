package app.ui.giftdetail

import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20 on the gift detail screen's view model, joined as GiftDetailFragment joins it (a tapped gift is
 * loaded and marked; the binding's +/- and purchase go through its relays), against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GiftDetailJobsTest {

    /** The gift pages loaded, and the gift with [id] tapped in the grid. */
    private fun chosen(id: Int): GiftDetailViewModel {
        val viewModel = started(GiftDetailViewModel())
        viewModel.giftSelections().subscribe { gift -> viewModel.loadGift(gift.id!!) { viewModel.updateSelection(gift) } }
        waitUntil("the gifts") { viewModel.giftProducts().value!!.size == 2 }
        viewModel.giftProducts().value!!.first { it.item.id == id }.let { it.onClick(it.item) }
        waitUntil("the chosen gift") { viewModel.gift.value?.id == id }
        return viewModel
    }

    private fun coins(email: String) = api.store.customerByEmail(email)!!.let { it.freeCoins + it.paidCoins }

    /** J20: with too few coins the server refuses the poster and nothing is spent. */
    @Test
    fun tooFewCoinsBuyNothing() {
        signIn("free@example.com")
        val before = coins("free@example.com")
        val viewModel = chosen(402)
        var failed = false
        viewModel.onErrorMessageRelay.subscribe { failed = true }

        viewModel.submitGift(viewModel.gift.value!!)

        waitUntil("the refusal") { failed }
        assertFalse(viewModel.gift.value!!.ownedAmount ?: 0 > 0)
        assertEquals(before, coins("free@example.com"))
    }
}
