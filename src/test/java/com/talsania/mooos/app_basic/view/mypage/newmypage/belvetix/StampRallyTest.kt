package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.os.Looper
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: the stamp rally list comes from the server through StampRallyRepository; a tap hands the rally on. */
@RunWith(RobolectricTestRunner::class)
class StampRallyTest {
    private val api = TestApi.server

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }

    @Test
    fun rallyListIsShownAndATapOpensTheRally() {
        val list = BelveTixListViewModel()
        val taps = list.getRallyItemClicked().test()
        list.loadStampRallies()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.getBelveTixItems().value.orEmpty().isNotEmpty()) return@repeat
            Thread.sleep(10)
        }
        val row = list.getBelveTixItems().value!!.single()
        assertEquals("Museum rally", row.item.name)
        row.onClick()
        assertEquals(1, taps.values().single().id?.toInt())
    }
}
