package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.os.Looper
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import app.belvetix.BelveTixCodeViewModel
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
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

    /** J31: the rally's stamps are collected by its QR and by its input code; a wrong code is refused. */
    @Test
    fun stampsAreCollectedByQrAndByInputCode() {
        val detail = BelveTixDetailViewModel()
        val stamped = detail.getQrLoadedSignal().test()
        detail.loadDetail(1)
        waitUntil("the rally") { detail.getDetail().value != null }
        assertEquals(listOf("in_progress", "in_progress"), detail.getDetail().value!!.items.map { it.status })

        detail.loadEventQr("20", "STAMP1", null)
        waitUntil("the QR stamp") { stamped.values().isNotEmpty() }
        assertEquals("Stamp 1", stamped.values().single().itemName)

        val input = BelveTixCodeViewModel()
        val received = input.inputSubject.test()
        input.submitCode("21", "WRONG")
        waitUntil("the refusal") { input.errorMessage.value != null }
        assertEquals("Code is invalid", input.errorMessage.value)
        input.submitCode("21", "STAMP2")
        waitUntil("the code stamp") { received.values().isNotEmpty() }

        detail.reload()
        waitUntil("both stamps") { detail.getDetail().value!!.items.all { it.status == "obtained" } }
    }
}
