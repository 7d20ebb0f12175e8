package app.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.UiBottomSheetDialogOtherProfileBinding
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherProfileSheetTest {
    /** J36: the sheet a timeline, BBS or friend list opens shows the other customer's profile from the server. */
    @Test
    fun anotherCustomersProfileIsShown() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = OtherProfileBottomSheet().apply {
            arguments = Bundle().apply { putString(OtherProfileBottomSheet.getCustomerIdKey(), "c3") }
        }
        sheet.show(host.supportFragmentManager, null)
        waitUntil("the sheet") { sheet.view != null }
        val shown = DataBindingUtil.getBinding<UiBottomSheetDialogOtherProfileBinding>(sheet.requireView())!!
        waitUntil("the nickname") { shown.textName.text.toString() == "Friend" }
        assertEquals("Friend", shown.textName.text.toString())

        // J36: the menu icon of another's profile opens the report / block menu, the sheet stays.
        tap(shown.iconShare)
        waitUntil("the menu") { (ShadowDialog.getLatestDialog() as? app.dialog2.ImageDialog)?.isShowing == true }
        assertTrue(sheet.isAdded)
    }
}
