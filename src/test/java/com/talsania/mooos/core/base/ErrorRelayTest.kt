package com.talsania.mooos.core.base

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.talsania.mooos.core.domain.ApiError
import maintenance.MaintenanceDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ErrorRelayTest {
    class RelayViewModel : BaseViewModel()

    class HostActivity : BaseErrorActivity() {
        override val viewModel = RelayViewModel()
    }

    private fun apiError(code: String) = ApiError(listOf(ApiError.Error(code, "message $code", null)))

    private fun send(activity: HostActivity, error: Throwable) {
        activity.viewModel.onErrorMessageRelay.accept(error)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachApiErrorKindOpensItsDialog() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        // An ended session: the force-logout alert.
        send(activity, apiError("E9900005"))
        val logout = ShadowDialog.getLatestDialog()
        assertTrue(logout is AlertDialog && logout.isShowing)
        logout.dismiss()

        // Maintenance: the maintenance dialog is added under its tag.
        send(activity, apiError("ON_MAINTENANCE"))
        assertTrue(activity.supportFragmentManager.findFragmentByTag(MaintenanceDialog::class.java.name) is MaintenanceDialog)
    }
}
