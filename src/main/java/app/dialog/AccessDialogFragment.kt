/*
 * Bottom-anchored dialog fragment that binds an access mode into its layout and reports each
 * dismissal to a caller callback. The mode and callbacks are only stored. onStart pushes the mode
 * into the binding and swaps the save action for one that sets the loading state, so setMode must
 * be called before the start.
 */
package app.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.AccessDialogBinding
import app.mypage.fragment.MypageViewModel
import app.resources.R
import com.talsania.mooos.core.base.BaseDialogFragment

class AccessDialogFragment : BaseDialogFragment() {
    override val viewModel: MypageViewModel by viewModels()
    private var onDismissCallback: () -> Unit = { defaultDismissAction() }
    private var mode: AccessMode? = AccessMode.WRITE

    enum class AccessMode {
        WRITE,
        READ,
    }

    private var onSave: () -> Unit = { defaultSaveAction() }

    private fun defaultDismissAction() {
    }

    private fun defaultSaveAction() {
    }

    fun setOnDismiss(callback: () -> Unit) {
        onDismissCallback = callback
    }

    fun setMode(mode: AccessMode?) {
        this.mode = mode
    }

    override val layoutId: Int = R.layout.dialog_access

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismissal, including the one triggered by a
        // header tap.
        onDismissCallback()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes =
            window?.attributes?.apply {
                gravity = Gravity.BOTTOM
            }

        binding.run {
            this as AccessDialogBinding
            setItem(this@AccessDialogFragment.mode)
            setLoading(false)
            headerText.setOnClickListener { onCloseClick(it) }

            // A save action fetched through getOnSave before onStart is still the no-op default.
            onSave = { enableButton(this) }
            // Outside taps no longer dismiss, so the header tap is the path that calls dismiss.
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun enableButton(binding: AccessDialogBinding) {
        binding.setLoading(true)
    }

    fun getOnSave() = onSave

}
