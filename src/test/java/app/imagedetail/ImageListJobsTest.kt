package app.imagedetail

import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19 on the image detail screen's view model, as the image detail screen drives it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImageListJobsTest {

    /** J19: the image list loads, a tapped image is opened, bought with coins and marked in the list. */
    @Test
    fun imageIsChosenAndBoughtWithCoins() {
        signIn()
        val viewModel = started(ImageListViewModel())
        waitUntil("the images") { viewModel.itemsState.value!!.isNotEmpty() }
        viewModel.imageClicks.subscribe { viewModel.loadImageById(it.id!!) }
        viewModel.itemsState.value!!.first { it.image.id == 301 }.let { it.onItemClick(it.image) }
        waitUntil("the image") { viewModel.image.value?.id == 301 }

        viewModel.loadImageDetail(viewModel.image.value!!)

        waitUntil("the purchase") { viewModel.image.value?.status == "purchased" }
        assertEquals(1300 - 100, viewModel.coinBalance.value!!.totalCoins)
        assertTrue(viewModel.itemsState.value!!.single { it.image.id == 301 }.image.isSelected)
    }
}
