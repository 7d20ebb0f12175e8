package com.talsania.mooos.app_basic.view.scan

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.ShopViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qr.QrCodeProcessor

@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    /**
     * J30: CodeScanActivity hands a scanned event link to its processor with the link forms it
     * accepts; the id and code it returns are redeemed by the my page (ShopViewModel.search). A code
     * that is no event link is refused.
     */
    @Test
    fun scannedEventQrGrantsItsItemsAndOtherCodesAreRefused() {
        val fan = signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val scanner = QrCodeProcessor()
        val decoded = scanner.eventRelay.test()
        val refused = scanner.errorRelay.test()
        fun scan(text: String) =
            scanner.handleScanResult(text, app.getString(R.string.scan_code_title), app.getString(R.string.scan_code_message))

        scan("https://other.example/hello")
        assertEquals(1, refused.values().size)
        scan("https://${app.getString(R.string.scheme_host_mooos)}/qr_scanner_events?id=10&code=HELLO2025")
        val (type, idAndCode) = decoded.values().single()
        assertEquals("qr_scanner_events", type)
        val (id, code) = idAndCode as Pair<*, *>

        val myPage = started(ShopViewModel())
        val granted = myPage.searchResultSubject.test()
        val coins = fan.freeCoins
        myPage.search(id as String, code as String)
        waitUntil("the event's items") { granted.values().isNotEmpty() }
        assertEquals(coins + 50, fan.freeCoins)
    }
}
