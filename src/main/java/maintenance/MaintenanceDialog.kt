package maintenance

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talsania.mooos.R

/**
 * Tells the user that the server is under maintenance. It cannot be dismissed; its button closes
 * the app's screens.
 */
class MaintenanceDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.maintenance_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity?.finishAffinity() }
            .create()
    }

    /**
     * Shows the dialog unless one with the same tag is already there.
     */
    fun showDialog(fragmentManager: FragmentManager?, tag: String) {
        val manager = fragmentManager ?: return
        if (manager.findFragmentByTag(tag) != null || manager.isStateSaved) return
        show(manager, tag)
    }
}
