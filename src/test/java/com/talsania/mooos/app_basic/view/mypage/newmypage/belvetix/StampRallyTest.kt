package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BelveTixBinding2
import app.databinding.BelveTixItemBinding2
import belvetix.BelveTixItemInputDialog
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeFragment
import com.talsania.mooos.app_basic.view.main.home.HomeFragmentDirections
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampRallyTest {
    /**
     * J31: the home opens the stamp rally list from the server; a tap on the rally opens its
     * detail, whose input-code stamp refuses a wrong code and is collected with the right one.
     */
    @Test
    fun rallyIsOpenedAndItsStampCollectedByInputCode() {
        val fan = signIn()
        val main = openMain()
        waitFor<HomeFragment>(main).findNavController().navigate(HomeFragmentDirections.toBelveTixList())
        val list = waitFor<BelveTixListFragment>(main)
        val rows = views<RecyclerView>(list.requireView()).single()
        waitUntil("the rally row") { rows.childCount == 1 }
        val row = DataBindingUtil.getBinding<BelveTixItemBinding2>(rows.getChildAt(0))!!
        assertEquals("Museum rally", row.secondaryLabel.text.toString())
        assertEquals("0", row.primaryValue.text.toString())
        tap(row.topLayout)

        val detail = waitFor<BelveTixDetailFragment>(main)
        val screen = DataBindingUtil.getBinding<BelveTixBinding2>(detail.requireView())!!
        waitUntil("the rally detail") { screen.titleText.text.toString() == "Museum rally" }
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
    }
}
