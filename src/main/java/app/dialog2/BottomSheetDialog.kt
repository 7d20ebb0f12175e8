/*
 * Shows a fragment-based dialog pinned to the bottom of the screen, using the buy_coin_option
 * binding and a fragment-scoped MypageViewModel. On each start it moves the window to the bottom
 * and passes the current mode into the binding. It also clears the checked state, wires the label
 * to close the dialog and stores a callback that sets checked to true. Callers supply
 * onDismissAction, which runs after every dismissal.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.BuyCoinOptionBinding
import app.collection.MypageViewModel
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.core.base.BaseDialogFragment

class BottomSheetDialog : BaseDialogFragment() {

    override val layoutId: Int
        get() = ResourceIdsBlockA.buy_coin_option

    override val viewModel: MypageViewModel by viewModels()

    var onDismissAction: () -> Unit = NoOpDismissAction
    var onShowAction: () -> Unit = NoOpShowAction
        private set
    var mode: AccessMode? = BottomSheetDialog.AccessMode.WRITE

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissAction()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            // Assigning attributes back, rather than only changing the object, is what makes the
            // window apply the new gravity.
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
            }
        }

        (binding as BuyCoinOptionBinding).run {
            setAccessMode(mode)
            setChecked(false)

            label.setOnClickListener(this@BottomSheetDialog::onCloseClick)
            onShowAction = {
                setChecked(true)
            }
        }

        dialog?.setCanceledOnTouchOutside(false)
    }

    private object NoOpDismissAction : () -> Unit {
        override fun invoke() {
        }
    }

    private object NoOpShowAction : () -> Unit {
        override fun invoke() {
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    enum class AccessMode {
        WRITE, READ
    }
}
