/*
 * Builds a full-width dialog that can't be cancelled and has the same margin on all four sides,
 * then wires click handlers on the bound views. The callback hands control to the caller, and the
 * other taps close the dialog.
 */
package app.live

import android.content.Context
import android.view.ViewGroup
import app.binding.LinearTextBinding
import app.ids.DimenRes
import app.ids.LayoutRes
import com.talsania.mooos.core.base.BaseDialog

/**
 * Notice dialog shown before streaming: the subtitle runs [onFinish], the title and the icon dismiss it.
 */
class LiveStreamingNoticeDialog(
    context: Context,
    private val onFinish: () -> Unit
) : BaseDialog(context) {
    override val layoutId = LayoutRes.dialog_live_streaming_notice

    override fun initView() {
        // Fills the screen width and wraps the content height; if the window is null, this sizing
        // is skipped without error.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Converts the dimension to whole pixels; the cast below throws if the root's layout
        // params are not MarginLayoutParams.
        val margin = context.resources.getDimension(DimenRes.dialog_margin).toInt()
        (binding as LinearTextBinding).root.layoutParams
            .let { it as ViewGroup.MarginLayoutParams }
            .setMargins(
                margin,
                margin,
                margin,
                margin
            )
        // Back presses and taps outside can't close the dialog, so the three listeners below are
        // its only exits.
        setCancelable(false)
        (binding as LinearTextBinding).apply {
            secondaryText.setOnClickListener {
                // Does not dismiss; whatever onFinish does decides the dialog's fate.
                onFinish()
            }
            primaryText.setOnClickListener {
                dismiss()
            }
            iconImage.setOnClickListener {
                dismiss()
            }
        }
    }
}
