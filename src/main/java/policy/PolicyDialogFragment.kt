package policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.BaseWebViewBinding
import ids.LayoutIds
import user.UserModel

/**
 * The live stream's rules in a dialog: the customer ticks the box and submits to accept them. The
 * screen fills the dialog's binding once it is shown.
 */
class PolicyDialogFragment : DialogFragment() {
    private var binding: BaseWebViewBinding? = null
    private var listener: UserModel? = null

    fun setListener(listener: UserModel?) {
        this.listener = listener
        binding?.setUserModel(listener)
    }

    /** Shows the dialog under tag at once, then hands its binding to setup. */
    fun showDialog(fragmentManager: FragmentManager?, tag: String?, setup: (BaseWebViewBinding) -> Unit) {
        fragmentManager ?: return
        show(fragmentManager, tag)
        fragmentManager.executePendingTransactions()
        binding?.let(setup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<BaseWebViewBinding>(inflater, LayoutIds.ui_dialog_live_policy, container, false)
        inflated.lifecycleOwner = viewLifecycleOwner
        inflated.setUserModel(listener)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
