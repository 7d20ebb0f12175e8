package app.dialog

import android.app.Activity
import android.view.View
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.binding.ConfirmDialogBinding
import app.databinding.ActionBinding
import app.binding.ProfileInfoBinding
import com.talsania.mooos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shared dialogs hand each button to the callback the screens rely on: the logout and block
 * choices (ChoiceDialog over ImageDialog) and the one-button notices (ResultDialog), which close
 * themselves only when no listener takes the tap.
 */
@RunWith(RobolectricTestRunner::class)
class DialogButtonsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T> binding(dialog: android.app.Dialog): T {
        val field = com.talsania.mooos.core.base.BaseDialog::class.java.getDeclaredField("binding")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(dialog) as T
    }

    @Test
    fun choiceDialogLeftButtonCancelsAndRightButtonConfirms() {
        val taps = mutableListOf<String>()
        val dialog = ChoiceDialog(activity, R.style.DialogTheme)
        dialog.configure(
            content = "Log out?",
            isLeftAction = false,
            leftButton = "Cancel",
            rightButton = "Log out",
            buttonCallback = object : ChoiceDialog.ChoiceDialogCallback {
                override fun onCancel() { taps += "cancel" }
                override fun onConfirm() { taps += "confirm" }
            }
        )
        dialog.show()
        val views: ProfileInfoBinding = binding(dialog)
        views.executePendingBindings()
        assertEquals("Cancel", views.primaryText.text.toString())
        assertEquals(View.GONE, views.avatarView.visibility)
        views.primaryText.performClick()
        views.secondaryText.performClick()
        assertEquals(listOf("cancel", "confirm"), taps)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun confirmDialog2ClosesOnlyWithoutAListener() {
        var confirmed = 0
        val withListener = ResultDialog(activity, R.style.DialogTheme)
        withListener.configure("Done", "OK", object : ResultDialog.ConfirmListener {
            override fun onConfirm() { confirmed++ }
        })
        withListener.show()
        binding<ConfirmDialogBinding>(withListener).selectedMark.performClick()
        assertEquals(1, confirmed)
        assertTrue(withListener.isShowing)

        val bare = ResultDialog(activity, R.style.DialogTheme)
        bare.configure("Done", "OK")
        bare.show()
        binding<ConfirmDialogBinding>(bare).selectedMark.performClick()
        assertFalse(bare.isShowing)
    }

    /**
     * A floating dialog opens most of the screen wide, under its own style (the add-friend question) and under
     * the app's default dialog theme (the BBS rules), so its words and buttons can be read and tapped.
     */
    @Test
    fun dialogsOpenWideEnoughToReadAndTap() {
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rules = dialog.ConfirmDialog(main, 0).apply { setContent("BBS rules", "OK", "Be kind.") }
        rules.show()
        val ask = AddFriendDialog(main, R.style.DialogTheme).apply { bind(friendName = "Friend") }
        ask.show()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.resources.displayMetrics.widthPixels
        assertTrue(rules.window!!.decorView.width > screen / 2)
        assertTrue(binding<ActionBinding>(ask).confirmButton.width > screen / 2)
    }
}
