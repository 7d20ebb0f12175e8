/*
 * Robolectric tests of the force-logout and maintenance dialogs that BaseActivity shows, run in an
 * empty subclass. Each case builds a fresh activity with start(), drives the dialog, then calls
 * idle() so that queued main-thread work finishes before the assertions.
 * AuthRepository.accessToken is global state, so it is set before the first activity is built.
 */
package com.talsania.mooos.core.base

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.login.LoginActivity
import maintenance.MaintenanceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityDialogsTest {
    /**
     * It adds nothing, so every dialog shown here comes from BaseActivity's own code.
     */
    class HostActivity : BaseActivity()

    /**
     * Drains the main looper's queue, so that work a click or a fragment commit posted has run
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume, so its fragment manager can
     * commit dialogs.
     */
    private fun start() = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    @Test
    fun forceLogoutClearsTheSessionAndMaintenanceShowsOnce() {
        // An ended session: confirming clears the stored session and opens the login screen.
        AuthRepository.accessToken = "expired"
        start().let { activity ->
            activity.showForceLogoutDialog(activity, "Session ended")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertNull(AuthRepository.accessToken)
            // nextStartedActivity returns the first intent the activity started, so this confirms
            // that the login screen was the launch.
            assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // Maintenance: the dialog is added under its tag, and a second request adds no other.
        start().let { activity ->
            MaintenanceDialog().showDialog(activity.supportFragmentManager, MaintenanceDialog::class.java.name)
            idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(MaintenanceDialog::class.java.name)
            assertTrue(dialog is MaintenanceDialog && dialog.isAdded)
            // This uses the same tag again, so the count of 1 below holds only if showDialog adds
            // nothing while a fragment with that tag already exists.
            MaintenanceDialog().showDialog(activity.supportFragmentManager, MaintenanceDialog::class.java.name)
            idle()
            assertEquals(1, activity.supportFragmentManager.fragments.count { it is MaintenanceDialog })
        }
    }
}
