package app.welneria

import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.entity.ShopProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18 on the sound detail screen's view model, as WelneRiaFragment drives it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelneRiaJobsTest {

    /** J18: the sound is loaded, bought with coins and handed back to the list as bought. */
    @Test
    fun soundIsBoughtWithCoins() {
        signIn()
        val viewModel = started(WelneRiaViewModel())
        viewModel.loadSound(201)
        waitUntil("the sound") { viewModel.liveData.value?.id == 201 }
        // the sound detail offers Buy only for a sound with a purchase start
        assertNotNull(viewModel.liveData.value!!.purchaseStartAt)
        val before = api.store.customer("c1").let { it.freeCoins + it.paidCoins }
        var handedBack: ShopProduct.Sound? = null
        viewModel.getSelectedSoundRelay().subscribe { handedBack = it as ShopProduct.Sound }

        viewModel.selectSound(viewModel.liveData.value!!)

        waitUntil("the purchase") { handedBack != null }
        assertEquals("purchased", viewModel.liveData.value!!.status)
        assertEquals(before - 150, viewModel.balanceLive.value!!.totalCoins)
    }
}
