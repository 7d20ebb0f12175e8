package nfcread

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.MainActivity

/**
 * The read dialog that MainActivity's NFC tab opens: while it shows, MainActivity reads the next
 * tag (onNewIntent) as a friend exchange or an NFT receive link.
 */
class NfcReadFragment : DialogFragment() {
    private var onClose: () -> Unit = {}

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    /**
     * Shows the dialog at once, so that onShown can reach its Dialog.
     */
    fun showWithBinding(manager: FragmentManager, tag: String, onShown: () -> Unit) {
        show(manager, tag)
        manager.executePendingTransactions()
        onShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ui_dialog_scan_nfc, container, false)

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setNfcInProgress(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
