package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentStampRallyDetailBinding
import app.databinding.BelveTixItemBinding2
import app.dialog.AccessDialogFragment
import app.subscription.view.SubscriptionFragment
import belvetix.BelveTixItemInputDialog
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeFragment
import com.talsania.mooos.app_basic.view.scan.CodeScanActivity
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeFragmentDirections
import com.talsania.mooos.app_basic.view.main.home.HomeJobs
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import server.recs

@RunWith(RobolectricTestRunner::class)
class StampRallyTest {
    /**
     * J31: the home opens the stamp rally list from the server; a tap on the rally opens its
     * detail, whose input-code stamp refuses a wrong code and is collected with the right one,
     * and whose QR stamp is collected from the scanner's result.
     */
    @Test
    fun rallyIsOpenedAndItsStampCollectedByInputCode() {
        val fan = signIn()
        val main = openMain()
        val screen = openDetail(main)
        assertEquals("0 / 2", screen.subtitleText.text.toString())
        // The second stamp (Hall B) is taken by input code: the fan picks it in the focus list.
        waitUntil("the stamps") { screen.secondList.childCount == 2 }
        tap(screen.secondList.getChildAt(1))
        waitUntil("Hall B picked") { screen.footerText.text.toString() == "Hall B" }
        tap(screen.actionText)

        val dialog = waitFor<BelveTixItemInputDialog>(main)
        val code = dialog.requireView().findViewById<EditText>(R.id.stamp_rally_input_code)
        val send = dialog.requireView().findViewById<Button>(R.id.stamp_rally_input_send)
        val error = dialog.requireView().findViewById<TextView>(R.id.stamp_rally_input_error)
        code.setText("WRONG")
        tap(send)
        waitUntil("the refusal") { error.text.toString() == "Code is invalid" }
        assertTrue(fan.receivedQrCodes.isEmpty())

        code.setText("STAMP2")
        tap(send)
        waitUntil("the stamp") { "21:STAMP2" in fan.receivedQrCodes }
        waitUntil("the input dialog closed") { !dialog.isAdded }
        // The stamp animation closes by itself when it can't play here; closing it reloads the rally.
        shown<BelveTixArgumentFragment>(main)?.dismiss()
        waitUntil("the stamp counted") { screen.subtitleText.text.toString() == "1 / 2" }

        // The first stamp (Hall A) is taken by QR: the scanner's result comes back as CodeScanActivity returns it.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(main.application).checkActivities(true)
        tap(screen.secondList.getChildAt(0))
        waitUntil("Hall A picked") { screen.footerText.text.toString() == "Hall A" }
        tap(screen.actionText)
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(CodeScanActivity::class.java.name, scan.intent.component!!.className)
        val decoded = Intent().putExtra("key_decode_type", "qr_scanner_events").putExtra("key_decode_id", "20").putExtra("key_decode_code", "STAMP1")
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, decoded)
        waitUntil("the QR stamp") { "20:STAMP1" in fan.receivedQrCodes }
        shown<BelveTixArgumentFragment>(main)?.dismiss()
        waitUntil("both stamps counted") { screen.subtitleText.text.toString() == "2 / 2" }
    }

    /**
     * J31: an NFC stamp (Hall A, made one here) is read through MainActivity's tag reading: the read
     * sheet shows, another stamp's tag is refused with a message the fan can close, and the stamp's
     * own tag is collected.
     */
    @Test
    fun stampIsCollectedByNfcTag() {
        val fan = signIn()
        HomeJobs.api.store.list("stamp_rallies")[0]["items"].recs()[0]["scan_type"] = "nfc"
        val main = openMain()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(true)
        val screen = openDetail(main)
        waitUntil("the stamps") { screen.secondList.childCount == 2 }
        fun readTag(id: String, code: String) {
            tap(screen.actionText)
            waitUntil("the read sheet") { shown<AccessDialogFragment>(main)?.dialog?.isShowing == true }
            val link = "https://${main.getString(R.string.scheme_host_mooos)}/qr_scanner_events?id=$id&code=$code&scan_type=nfc"
            main.onNewIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createUri(link)))))
            idle()
        }
        tap(screen.secondList.getChildAt(0))
        waitUntil("Hall A picked") { screen.footerText.text.toString() == "Hall A" }
        // A read given up (Back on the read sheet) ends the read and hands tag reading back to MainActivity.
        tap(screen.actionText)
        waitUntil("the read sheet") { shown<AccessDialogFragment>(main)?.dialog?.isShowing == true }
        shown<AccessDialogFragment>(main)!!.dialog!!.onBackPressed()
        idle()
        assertNull(main.nfcCallback)
        assertFalse(MainActivity::class.java.getDeclaredField("isNfcInProgress").apply { isAccessible = true }.getBoolean(main))

        readTag("21", "STAMP2")
        val refusal = ShadowDialog.getLatestDialog()
        val title = views<TextView>(refusal.window!!.decorView).first { it.isShown }
        assertEquals("Nfc event mismatch", title.text.toString())
        // the message reads on the colour behind it (contrast of at least 4.5)
        val behind = generateSequence<View>(title) { it.parent as? View }.firstNotNullOf { it.background as? ColorDrawable }.color
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, behind) >= 4.5)
        val close = refusal.findViewById<View>(R.id.actionButton)
        assertTrue(close.isShown)
        tap(close)
        assertFalse(refusal.isShowing)
        assertTrue(fan.receivedQrCodes.isEmpty())

        readTag("20", "STAMP1")
        waitUntil("the NFC stamp") { "20:STAMP1" in fan.receivedQrCodes }
        shown<BelveTixArgumentFragment>(main)?.dismiss()
        waitUntil("the stamp counted") { screen.subtitleText.text.toString() == "1 / 2" }
    }

    /** J29: an unpaid fan at a members' stamp is told so, and its button shows the plans the server offers. */
    @Test
    fun anUnpaidFanAtAMembersStampIsShownThePlans() {
        signIn()
        HomeJobs.api.store.list("stamp_rallies")[0]["items"].recs()[0]["paid_member_only"] = true
        val main = openMain()
        val screen = openDetail(main)
        waitUntil("the stamps") { screen.secondList.childCount == 2 }
        tap(screen.secondList.getChildAt(0))
        waitUntil("Hall A picked") { screen.footerText.text.toString() == "Hall A" }
        tap(screen.actionText)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.selectedMark))
        val plan = waitFor<SubscriptionFragment>(main)
        waitUntil("the plan row") { views<TextView>(plan.requireView()).filter { it.isShown }.map { it.text.toString() }.containsAll(listOf("Monthly", "Product price 500")) }
    }

    /** The home opens the rally list from the server; a tap on the rally opens its detail. */
    private fun openDetail(main: MainActivity): FragmentStampRallyDetailBinding {
        waitFor<HomeFragment>(main).findNavController().navigate(HomeFragmentDirections.toBelveTixList())
        val list = waitFor<BelveTixListFragment>(main)
        val rows = views<RecyclerView>(list.requireView()).single()
        waitUntil("the rally row") { rows.childCount == 1 }
        val row = DataBindingUtil.getBinding<BelveTixItemBinding2>(rows.getChildAt(0))!!
        assertEquals("Museum rally", row.secondaryLabel.text.toString())
        assertEquals("0", row.primaryValue.text.toString())
        tap(row.topLayout)

        val detail = waitFor<BelveTixDetailFragment>(main)
        val screen = DataBindingUtil.getBinding<FragmentStampRallyDetailBinding>(detail.requireView())!!
        waitUntil("the rally detail") { screen.titleText.text.toString() == "Museum rally" }
        return screen
    }
}
