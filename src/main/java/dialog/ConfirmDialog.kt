/*
 * Shows a confirmation dialog that cannot be cancelled. setContent stores the texts, icon flag and
 * listener, and initView later pushes them into the layout binding. initView also stretches the
 * window to full screen when the display config asks for it, and shows the message only when one
 * is set; tapping that view calls the listener's onConfirm.
 */
package dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.DetailBindingBase
import app.ids.LayoutRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class ConfirmDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    private var title: String? = null
    private var subtitle: String? = null
    private var message: String? = null
    private var showIcon: Boolean? = false
    private var listener: ConfirmListener? = null

    override val layoutId = LayoutRes.dialogConfirm

    /**
     * A null title, message or listener keeps the value set earlier. Subtitle and showIcon are
     * overwritten on every call, so passing null clears them; initView reads these fields only
     * when it runs.
     */
    fun setContent(title: String? = null, message: String? = null, subtitle: String? = null, showIcon: Boolean? = false, listener: ConfirmListener? = null) {
        title?.let {
            this.title = it
        }
        message?.let {
            this.message = it
        }
        listener?.let {
            this.listener = it
        }
        this.subtitle = subtitle
        this.showIcon = showIcon
    }

    override fun initView() {
        setCancelable(false)
        if (AppDisplayConfig.useFullScreenDialog()) {
            window?.let {
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        // Throws ClassCastException if the base binding is not a DetailBindingBase.
        val binding = binding as DetailBindingBase
        binding.apply {
            this@ConfirmDialog.title?.let {
                binding.setTitle(it)
            }
            binding.setSubtitle(this@ConfirmDialog.subtitle)
            binding.setPaidOnly(showIcon)
            titleView.apply {
                // The confirm button is only shown when a message was set
                message?.let {
                    text = it
                    isVisible = true
                } ?: run {
                    isVisible = false
                }
                // The listener is registered even while the view is hidden. onButtonClick ignores
                // the view and does nothing when no listener is set.
                setOnClickListener(::onButtonClick)
            }

        }
    }

    private fun onButtonClick(view: View) {
        listener?.onConfirm()
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
