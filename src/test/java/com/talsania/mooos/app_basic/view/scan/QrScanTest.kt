package com.talsania.mooos.app_basic.view.scan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.MyPageBindingBase
import com.budiyev.android.codescanner.CameraStandIn
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.mypage.newmypage.NewMyPageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    private fun qr(text: String): Bitmap {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        return Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 300) for (y in 0 until 300) setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    /**
     * J30: my page's QR button opens CodeScanActivity; a code that is no event link is refused with
     * a dialog, an event link closes the scanner and my page redeems its id and code on the server.
     */
    @Test
    fun scannedEventQrGrantsItsItemsAndOtherCodesAreRefused() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        // MainActivity asks for the overlay permission 2 s after it opens, by the system's screen
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        val main = openMain()
        // on after MainActivity's notification permission request, whose screen is the system's
        shadowOf(app).checkActivities(true)
        tap(main.findViewById<View>(R.id.navigation_mypage))
        val page = waitFor<NewMyPageFragment>(main)
        tap(DataBindingUtil.getBinding<MyPageBindingBase>(page.requireView())!!.fab)
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(CodeScanActivity::class.java.name, opened.intent.component!!.className)
        val scan = Robolectric.buildActivity(CodeScanActivity::class.java, opened.intent).setup()

        val shown = ShadowDialog.getShownDialogs().size
        CameraStandIn.show(qr("https://other.example/hello"))
        waitUntil("the refusal") { ShadowDialog.getShownDialogs().size > shown }
        ShadowDialog.getLatestDialog().dismiss()
        CameraStandIn.show(qr("https://${app.getString(R.string.scheme_host_mooos)}/qr_scanner_events?id=10&code=HELLO2025"))
        waitUntil("the scanner's result") { scan.get().isFinishing }
        val coins = fan.freeCoins
        shadowOf(main).receiveResult(opened.intent, shadowOf(scan.get()).resultCode, shadowOf(scan.get()).resultIntent)
        waitUntil("the event's items") { fan.freeCoins == coins + 50 }
        assertEquals(Activity.RESULT_OK, shadowOf(scan.get()).resultCode)
    }

    /** J30, J32: an event link that arrives while the app runs, after a visit to my page, still redeems its id and code. */
    @Test
    fun eventLinkAfterAVisitToMyPageIsFollowed() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        val main = openMain()
        tap(main.findViewById<View>(R.id.navigation_mypage))
        waitFor<NewMyPageFragment>(main)
        tap(main.findViewById<View>(R.id.navigation_home))
        val coins = fan.freeCoins
        main.onNewIntent(Intent(main, MainActivity::class.java).putExtra("id", "10").putExtra("code", "HELLO2025"))
        waitUntil("the event's items") { fan.freeCoins == coins + 50 }
    }
}
